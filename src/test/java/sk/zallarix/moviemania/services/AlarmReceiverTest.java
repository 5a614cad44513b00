package sk.zallarix.moviemania.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.settings.AppPreferences;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import sk.zallarix.moviemania.AndroidApp;
import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.stub.MovieApiServer;
import sk.zallarix.moviemania.ui.activities.MainActivity;
import sk.zallarix.moviemania.ui.activities.SetupActivity;

/**
 * The alarm scheduled by the first start posts a reminder whose tap opens the main screen on
 * the screen its text names; an alarm after the app was opened again posts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    private static MovieApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Requests from the app go to this server for the whole class; the server is stopped after
        // the last test.
        server = MovieApiServer.start().pointAppHere();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void reminderPostsOnlyWhenTheAppWasNotOpenedSinceTheLastAlarm() throws Exception {
        // The app keeps its preferences in a static field: each test starts from a first run.
        AppPreferences.editor.clear().commit();
        Context app = AndroidApp.instance;
        // The first setup schedules the alarm, and idling runs the start-up work it posted.
        Robolectric.buildActivity(SetupActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The intent the scheduled alarm would deliver, handed straight to the receiver below.
        Intent alarm = shadowOf(shadowOf(alarmManager).peekNextScheduledAlarm().operation).getSavedIntent();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);

        // The first alarm after setup posts exactly one reminder.
        new AlarmReceiver().onReceive(app, alarm);
        // The app's own name, not a library's app_name.
        assertEquals("MovieMania", manager.getNotificationChannel("local_notifications").getName().toString());
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("local_notifications", notification.getChannelId());
        assertEquals("MovieMania", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        String text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // The text picks the destination: message_1 the actors screen, message_2 home, and
        // anything else the categories screen.
        int destination = text.equals(app.getString(R.string.message_1)) ? R.id.actorsFragment
                : text.equals(app.getString(R.string.message_2)) ? R.id.homeFragment : R.id.categoriesFragment;
        // Text that is neither message_1 nor message_2 must be message_3, so the categories
        // fallback is never reached by some other text.
        assertTrue(text.equals(app.getString(R.string.message_3)) || destination != R.id.categoriesFragment);

        // The tap opens the main screen on that destination.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The main screen must open on the destination the reminder text named.
        assertEquals(destination, main.navHostFragment.getNavController().getCurrentDestination().getId());

        // Opening the app before the next alarm skips that reminder.
        Robolectric.buildActivity(SetupActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        new AlarmReceiver().onReceive(app, alarm);
        // Still one: the second alarm posted nothing.
        assertEquals(1, notifications.size());
    }
}
