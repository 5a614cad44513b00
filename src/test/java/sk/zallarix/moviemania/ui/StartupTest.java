package sk.zallarix.moviemania.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import app.settings.AppPreferences;
import sk.zallarix.moviemania.AndroidApp;
import sk.zallarix.moviemania.ui.activities.MainActivity;
import sk.zallarix.moviemania.ui.activities.SetupActivity;

/** J1: the launcher passes to the main screen; the reminder is scheduled on the first start only. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void setupSchedulesTheReminderOnTheFirstStartOnlyAndOpensMain() {
        // The app keeps its preferences in a static field: each test starts from a first run.
        AppPreferences.editor.clear().commit();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) AndroidApp.instance.getSystemService(Context.ALARM_SERVICE));

        SetupActivity first = Robolectric.buildActivity(SetupActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(432000000L, alarm.getIntervalMs());
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(first.isFinishing());

        // A later start schedules nothing and marks the app as opened since the last reminder.
        AppPreferences.saveBoolean("app_opened", true);
        SetupActivity second = Robolectric.buildActivity(SetupActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertFalse(AppPreferences.preferences.getBoolean("app_opened", true));
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }
}
