/*
 * Walks one viewing of movie 1001 through its whole life on the movie detail screen. The viewings
 * dialog, MovieWatchDialog2, opens WatchPlaceDialog, where a place is chosen and saved. The same
 * viewing is then reopened, moved to another place and deleted. Each step is checked in the
 * database with raw queries on movie_watch and category_movie. waitFor polls a condition while
 * advancing the main looper, shown finds a dialog whose view has been created, and openViewing
 * reopens the single stored viewing.
 */
package app.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.datepicker.MaterialDatePicker;
import org.robolectric.RuntimeEnvironment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import app.adapter.GenreAdapter;
import app.movie.entity.WatchPlaceEntity;
import app.util.Checks;
import sk.zallarix.moviemania.db.MovieDatabase;
import sk.zallarix.moviemania.stub.MovieApiServer;
import sk.zallarix.moviemania.ui.activities.MovieDetailActivity;

/**
 * The viewings button of a movie opens its viewings, "add" opens the viewing dialog, and
 * saving a place stores the viewing and puts the movie into Watched; the viewings list shows it,
 * and a tap on it opens it to change or delete.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewingTest {
    private static MovieApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MovieApiServer.start().pointAppHere();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Tries up to 100 times. Each try sleeps 50 ms for background threads and advances the main
     * looper by 50 ms, so the wait lasts about 5 s at most. The final assertEquals fails the test
     * if the condition never held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(true, condition.getAsBoolean());
    }

    /**
     * Returns the first fragment of the given type whose view exists, or null. A dialog whose view
     * is null, because it is still being created or has been torn down, does not count.
     */
    private static <T extends Fragment> T shown(MovieDetailActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Reads the first column of the first row, so sql must yield one value, such as a COUNT or the
     * single stored date. An empty result makes getLong throw.
     */
    private static long count(String sql) {
        MovieDatabase database = MovieDatabase.getDatabase(RuntimeEnvironment.getApplication());
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void savingAViewingStoresItsPlaceAndMarksTheMovieWatched() throws Exception {
        // Clearing the singleton before the activity starts makes getDatabase build the database
        // anew instead of returning one held from an earlier test class.
        MovieDatabase.instance = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailActivity.class)
                .putExtra("", 1001).putExtra("name", "The Silent Harbour");
        MovieDetailActivity activity = Robolectric.buildActivity(MovieDetailActivity.class, intent).setup().get();
        // The viewings button is clicked only once the presenter exists.
        waitFor(() -> activity.presenter != null);

        activity.binding.fabLayout4.performClick();
        waitFor(() -> shown(activity, MovieWatchDialog2.class) != null);
        MovieWatchDialog2 viewings = shown(activity, MovieWatchDialog2.class);
        ((View) viewings.binding.button).performClick();

        waitFor(() -> shown(activity, WatchPlaceDialog.class) != null);
        WatchPlaceDialog dialog = shown(activity, WatchPlaceDialog.class);
        RecyclerView places = (RecyclerView) dialog.binding.f;
        // All eleven places must be loaded before the list is laid out.
        waitFor(() -> places.getAdapter().getItemCount() == 11);
        // Measuring the list and laying it out at 1000 by 1000 px creates the item views, so
        // findViewHolderForAdapterPosition has a holder to click.
        places.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        places.layout(0, 0, 1000, 1000);
        // The second place, Cinema.
        places.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Idling the main looper lets the selection settle before Save is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((View) dialog.binding.d).performClick();

        // Saving at place 2 stores one viewing row for 1001 and links the movie to category 2, the
        // Watched list.
        waitFor(() -> count("SELECT COUNT(*) FROM movie_watch WHERE movie_id = 1001 AND watch_place_id = 2") == 1);
        waitFor(() -> count("SELECT COUNT(*) FROM category_movie WHERE movie_id = 1001 AND category_id = 2") == 1);
        // Closing the viewing dialog reopens the viewings, now listing the new one.
        waitFor(() -> shown(activity, MovieWatchDialog2.class) != null
                && shown(activity, MovieWatchDialog2.class).binding.recyclerView.getAdapter().getItemCount() == 1);
        assertNotNull(shown(activity, MovieWatchDialog2.class));

        // A tap on the stored viewing opens it on its date, time and place, with Delete; Save
        // updates it.
        WatchPlaceDialog edit = openViewing(activity);
        // Only one viewing exists, so the date in the first row is the stored one. The dialog must
        // show that date both through Checks.formatTime and as HH:mm in the default locale.
        long date = count("SELECT date FROM movie_watch WHERE movie_id = 1001");
        assertEquals(Checks.formatTime(false, date), ((TextView) edit.binding.h).getText().toString());
        assertEquals(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date), ((TextView) edit.binding.j).getText().toString());
        assertEquals(View.VISIBLE, ((View) edit.binding.b).getVisibility());
        // Past midnight in a zone east of UTC, the date picker still opens on the held day.
        edit.calendar.setTimeZone(TimeZone.getTimeZone("Europe/Bratislava"));
        // In Bratislava, 00:30 on 10 March is 23:30 on 9 March in UTC. MaterialDatePicker selects
        // days as UTC midnights, so the expected selection is the midnight that starts 10 March,
        // not a day earlier.
        edit.calendar.set(2024, Calendar.MARCH, 10, 0, 30);
        ((View) edit.binding.i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is shown on the dialog's parent manager, so it is looked up there. get fails
        // the test if no picker was added.
        MaterialDatePicker picker = (MaterialDatePicker) edit.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MaterialDatePicker).findFirst().get();
        assertEquals(Long.valueOf(1710028800000L), picker.getSelection());
        picker.dismiss();
        RecyclerView editPlaces = (RecyclerView) edit.binding.f;
        // The item at position 1, which holds the place saved earlier, must come back selected
        // before position 2 is tapped.
        waitFor(() -> ((WatchPlaceEntity) ((GenreAdapter) editPlaces.getAdapter()).p(1)).selected);
        editPlaces.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        editPlaces.layout(0, 0, 1000, 1000);
        editPlaces.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) edit.binding.d).performClick();
        // Choosing position 2 moves the viewing to place 3. A total of one row shows that Save
        // updated the row rather than adding a second one.
        waitFor(() -> count("SELECT COUNT(*) FROM movie_watch WHERE movie_id = 1001 AND watch_place_id = 3") == 1);
        assertEquals(1, count("SELECT COUNT(*) FROM movie_watch WHERE movie_id = 1001"));

        // Delete removes it.
        ((View) openViewing(activity).binding.b).performClick();
        // The row count drops to zero once Delete has run.
        waitFor(() -> count("SELECT COUNT(*) FROM movie_watch WHERE movie_id = 1001") == 0);
    }

    /** Taps the one viewing of the viewings dialog and returns the viewing dialog it opens. */
    private static WatchPlaceDialog openViewing(MovieDetailActivity activity) throws InterruptedException {
        // Waits for exactly one child view in the viewings list, so getChildAt(0) is the stored
        // viewing. Child views are checked, not the adapter count, because a click needs a
        // laid-out view.
        waitFor(() -> shown(activity, MovieWatchDialog2.class) != null
                && shown(activity, MovieWatchDialog2.class).binding.recyclerView.getChildCount() == 1);
        shown(activity, MovieWatchDialog2.class).binding.recyclerView.getChildAt(0).performClick();
        waitFor(() -> shown(activity, WatchPlaceDialog.class) != null);
        return shown(activity, WatchPlaceDialog.class);
    }
}
