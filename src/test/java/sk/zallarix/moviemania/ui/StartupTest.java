package sk.zallarix.moviemania.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sk.zallarix.moviemania.Screens.waitFor;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import app.settings.AppPreferences;
import common.DatabaseCompanion;
import sk.zallarix.moviemania.AndroidApp;
import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.db.MovieDatabase;
import sk.zallarix.moviemania.stub.MovieApiServer;
import sk.zallarix.moviemania.ui.activities.MainActivity;
import sk.zallarix.moviemania.ui.activities.SetupActivity;
import sk.zallarix.moviemania.ui.fragments.movies.MoviesListsFragment;

/**
 * The launcher passes to the main screen, whose database is seeded on the first start; the
 * reminder is scheduled on the first start only.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    private static long count(String sql) {
        // COUNT(*) always yields exactly one row, and the result is its first column.
        try (Cursor cursor = MovieDatabase.getDatabase(AndroidApp.instance).getOpenHelper().getReadableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void setupSchedulesTheReminderOnTheFirstStartOnlyAndOpensMain() throws Exception {
        // The app keeps its preferences and database in static fields: each test starts from a first run.
        AppPreferences.editor.clear().commit();
        // Deleting the file and dropping the singleton makes getDatabase create and seed a new
        // database.
        AndroidApp.instance.deleteDatabase(DatabaseCompanion.DATABASE_NAME);
        MovieDatabase.instance = null;
        // This shadow records every alarm set through the service, across both starts.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) AndroidApp.instance.getSystemService(Context.ALARM_SERVICE));

        SetupActivity first = Robolectric.buildActivity(SetupActivity.class).setup().get();
        // Running the posted work lets setup schedule the alarm and start the next activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The reminder repeats every 432000000 ms, which is 5 days.
        assertEquals(432000000L, alarm.getIntervalMs());
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(first.isFinishing());

        // The main screen's database holds the genres (the movie genre keeps an id shared with
        // TV), the two watch statuses, which My Lists shows, and the 11 places (the seed's last).
        MovieApiServer server = MovieApiServer.start().pointAppHere();
        // The cast below relies on this destination showing MoviesListsFragment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next.putExtra("init_destination", R.id.categoriesFragment)).setup().get();
        TabLayout tabs = ((MoviesListsFragment) main.getCurrentFragment()).getBinding().tabLayout;
        // Seeding and the tab load finish off the main thread, so the test waits until the places
        // and both tabs are present.
        waitFor(() -> count("SELECT COUNT(*) FROM watch_place") == 11 && tabs.getTabCount() == 2);
        // From here on, the checks read only the local database.
        server.stop();
        assertEquals("Watched", tabs.getTabAt(1).getText().toString());
        assertEquals(27, count("SELECT COUNT(*) FROM genre"));
        // 19 of the 27 genres are movie genres, which leaves 8 others.
        assertEquals(19, count("SELECT COUNT(*) FROM genre WHERE is_movie = 1"));
        assertEquals(1, count("SELECT COUNT(*) FROM category WHERE c_id = 1 AND name = 'To watch'"));
        assertEquals(1, count("SELECT COUNT(*) FROM category WHERE c_id = 2 AND name = 'Watched'"));

        // A later start schedules nothing and marks the app as opened since the last reminder.
        AppPreferences.saveBoolean("app_opened", true);
        SetupActivity second = Robolectric.buildActivity(SetupActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The count is still 1, so the second start added no alarm.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertFalse(AppPreferences.preferences.getBoolean("app_opened", true));
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }
}
