/*
 * Checks the statistics screen against rows written straight into a fresh database, with a local
 * API server supplying a missing runtime. The test seeds three movies, two genres, two places and
 * three viewings, then opens MainActivity and selects drawer item 10. It reads the totals, the
 * genre bars and the place bars, and follows the genres section into TopGenresActivity and then
 * TopGenreActivity by building each from the intent Robolectric recorded. Last, a tap on the
 * Watched card must navigate to My Lists. Work on other threads needs real time while the main
 * looper is paused, so each wait alternates Thread.sleep with idleFor.
 */
package sk.zallarix.moviemania.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import common.DatabaseCompanion;
import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.api.ApiFactory;
import sk.zallarix.moviemania.db.MovieDatabase;
import sk.zallarix.moviemania.stub.MovieApiServer;
import sk.zallarix.moviemania.ui.activities.MainActivity;
import sk.zallarix.moviemania.ui.activities.statistics.TopGenreActivity;
import sk.zallarix.moviemania.ui.activities.statistics.TopGenresActivity;

/**
 * The statistics screen (drawer item 10) totals To watch and Watched, backfilling a missing
 * runtime from the API, draws bars per genre and per place, a card opens My Lists on its tab, and
 * the genres section opens the top genres list whose row opens that genre's movies.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsFragmentTest {
    /**
     * Shared by the whole class; started before the test and stopped after it.
     */
    private static MovieApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MovieApiServer.start().pointAppHere();
        // The service is built once per class loader; an earlier class's server may be gone.
        ApiFactory.movieApi = null;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Up to 100 rounds of 50 ms real sleep plus 50 ms of looper time, about 5 s. It returns
     * quietly on timeout, so each call is followed by an assert that reports the failure.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Reads the text of the TextView with the given id inside the given child row of a bar list.
     */
    private static String text(LinearLayout rows, int row, int id) {
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void totalsBarsAndDrillDown() throws Exception {
        // A fresh database file, as other screens of this run may have stored the same movies.
        RuntimeEnvironment.getApplication().deleteDatabase(DatabaseCompanion.DATABASE_NAME);
        // Nulled before getDatabase, so the handle used below is not one left in the static field
        // by an earlier test.
        MovieDatabase.instance = null;
        MovieDatabase database = MovieDatabase.getDatabase(RuntimeEnvironment.getApplication());
        // Two watched movies (80 and 132 min), one to watch with no runtime yet, three viewings.
        Executors.newSingleThreadExecutor().submit(() -> {
            // Writes run on a separate executor and are joined with get(), so every row exists
            // before the activity starts.
            var db = database.getOpenHelper().getWritableDatabase();
            // Runtime 0 on movie 1003 is the missing value that the screen must fetch.
            db.execSQL("INSERT INTO movie (m_id, title, vote_average, release_date, runtime) VALUES (1001, 'The Silent Harbour', 7, '2001-01-01', 80), "
                    + "(1005, 'The Paper Meadow', 7, '2005-01-01', 132), (1003, 'The Last Garden', 7, '2003-01-01', 0)");
            // INSERT OR REPLACE lets these genre rows overwrite any with the same id already in
            // the file; the watch_place insert below does the same.
            db.execSQL("INSERT OR REPLACE INTO genre (g_id, name, is_movie) VALUES (27, 'Horror', 1), (35, 'Comedy', 1)");
            db.execSQL("INSERT INTO movie_detail_genre (movie_id, genre_id) VALUES (1001, 27), (1005, 35), (1005, 27)");
            // The counts asserted later tie category 2 to Watched (1001, 1005) and category 1 to
            // To watch (1003).
            db.execSQL("INSERT INTO category_movie (category_id, movie_id, date_added) VALUES (2, 1001, 1), (2, 1005, 2), (1, 1003, 3)");
            db.execSQL("INSERT OR REPLACE INTO watch_place (wp_id, name, icon) VALUES (1, 'Home', 'gmr_house'), (2, 'Cinema', 'gmr_theaters')");
            // Cinema gets two viewings and Home one, which orders the place bars Cinema then Home.
            db.execSQL("INSERT INTO movie_watch (movie_id, watch_place_id, date) VALUES (1001, 2, 1), (1005, 2, 2), (1005, 1, 3)");
            return null;
        }).get();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.drawerSlider.setSelection(10L, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The screen reached from item 10 is the nav destination whose id is aboutFragment.
        assertEquals(R.id.aboutFragment, main.navHostFragment.getNavController().getCurrentDestination().getId());

        waitFor(() -> "2 movies".equals(((TextView) main.findViewById(R.id.watchedCount)).getText().toString()));
        assertEquals("2 movies", ((TextView) main.findViewById(R.id.watchedCount)).getText().toString());
        // 80 + 132 = 212 minutes, shown as 3h 32m.
        assertEquals("3h 32m", ((TextView) main.findViewById(R.id.watchedRuntime)).getText().toString());
        assertEquals("1 movie", ((TextView) main.findViewById(R.id.toWatchCount)).getText().toString());
        // The missing runtime of the movie to watch is fetched from the API (106 min).
        for (int i = 0; i < 100 && !"1h 46m".equals(((TextView) main.findViewById(R.id.toWatchRuntime)).getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Read on another thread to prove that the fetched runtime was also stored, replacing the
        // 0 written above.
        long runtime = Executors.newSingleThreadExecutor().submit(() -> {
            try (android.database.Cursor c = database.getOpenHelper().getReadableDatabase().query("SELECT runtime FROM movie WHERE m_id = 1003")) {
                c.moveToFirst();
                return c.getLong(0);
            }
        }).get();
        assertEquals(106L, runtime);
        assertEquals("1h 46m", ((TextView) main.findViewById(R.id.toWatchRuntime)).getText().toString());

        LinearLayout genres = main.findViewById(R.id.topGenresList);
        waitFor(() -> genres.getChildCount() == 2);
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.topGenres).getVisibility());
        assertEquals(2, genres.getChildCount());
        // Horror heads the list with 2 movies (1001 and 1005); Comedy has only 1005.
        assertEquals("Horror", text(genres, 0, R.id.name));
        assertEquals("2", text(genres, 0, R.id.count));
        assertEquals("Comedy", text(genres, 1, R.id.name));
        LinearLayout places = main.findViewById(R.id.topPlacesList);
        waitFor(() -> places.getChildCount() == 2);
        assertEquals(2, places.getChildCount());
        assertEquals("Cinema", text(places, 0, R.id.name));
        assertEquals("Home", text(places, 1, R.id.name));

        // Robolectric records started activities instead of launching them, so the test takes the
        // recorded intent and builds the activity itself.
        main.findViewById(R.id.topGenres).performClick();
        Intent top = shadowOf(main).getNextStartedActivity();
        assertEquals(TopGenresActivity.class.getName(), top.getComponent().getClassName());
        TopGenresActivity topGenres = Robolectric.buildActivity(TopGenresActivity.class, top).setup().get();
        RecyclerView list = topGenres.findViewById(R.id.recyclerView);
        // Both the item count and the laid-out children are awaited, since the click below needs a
        // child view.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, list.getChildCount());
        list.getChildAt(1).findViewById(R.id.titleLayout).performClick();
        // Runs the click's posted work before the next started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent genre = shadowOf(topGenres).getNextStartedActivity();
        assertEquals(TopGenreActivity.class.getName(), genre.getComponent().getClassName());
        // The second row must open Horror, carrying id 27 and its name as inserted above.
        assertEquals(27L, genre.getLongExtra("", 0L));
        assertEquals("Horror", genre.getStringExtra("name"));
        TopGenreActivity topGenre = Robolectric.buildActivity(TopGenreActivity.class, genre).setup().get();
        assertEquals("Most watched in Horror", topGenre.getSupportActionBar().getTitle().toString());
        RecyclerView movies = topGenre.findViewById(R.id.recyclerView);
        // The adapter may still be null until the data arrives, so it is checked before the count.
        // Horror's two movies are 1001 and 1005.
        waitFor(() -> movies.getAdapter() != null && movies.getAdapter().getItemCount() == 2);
        assertEquals(2, movies.getAdapter().getItemCount());

        main.findViewById(R.id.watchedCard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The Watched card navigates within the same activity, so the nav controller's destination
        // shows the change.
        assertEquals(R.id.myListsFragment, main.navHostFragment.getNavController().getCurrentDestination().getId());
    }
}
