package app.adapter;

import static sk.zallarix.moviemania.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.movie.data2.Movie;
import app.settings.AppPreferences;
import app.movie.entity.CategoryMovieEntity;
import dao.DaoSupport;
import flows.MovieListFragment;
import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.api.ApiFactory;
import sk.zallarix.moviemania.db.MovieDatabase;
import sk.zallarix.moviemania.stub.MovieApiServer;
import sk.zallarix.moviemania.ui.activities.MainActivity;

/**
 * On a grid card the heart toggles the favourite and the list button cycles none -> To watch
 * -> Watched -> none, with a snackbar whose Undo puts the movie back.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieCardActionsTest {
    private static MovieApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MovieApiServer.start().pointAppHere();
        // The API service is built once per class loader; an earlier test class built it for its own server.
        ApiFactory.movieApi = null;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }


    private static List links(MovieDatabase db, int movieId) {
        return rows(db, "category_movie", "SELECT * FROM category_movie WHERE movie_id = ?", movieId);
    }

    private static long category(MovieDatabase db, int movieId) {
        List links = links(db, movieId);
        // 0 when the movie is in no list; only the first link counts.
        return links.isEmpty() ? 0 : ((CategoryMovieEntity) links.get(0)).categoryId;
    }

    /** Room refuses the main thread, so the stored rows are read on another one. */
    private static List rows(MovieDatabase db, String table, String sql, int movieId) {
        try {
            // supplyAsync runs off the main thread on the common pool; get waits and rethrows any
            // failure wrapped.
            return java.util.concurrent.CompletableFuture.supplyAsync(() -> DaoSupport.queryList(db, table, sql, movieId)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static MovieListFragment nowPlaying() throws InterruptedException {
        // Starts the activity on the destination given by init_destination.
        Intent intent = new Intent().putExtra("init_destination", R.id.currentlyWatchingFragment);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The nav host's first child fragment is the shown grid.
        MovieListFragment grid = (MovieListFragment) main.navHostFragment.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = (RecyclerView) grid.getBinding().recyclerView;
        // Cards appear only once loaded, not at setup, hence the wait.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        return grid;
    }

    @Test
    public void everySeventhListClickShowsTheTipUntilTheHintIsUsed() throws Exception {
        // Set to 5 so the first click here makes 6 and the second makes 7, the seventh click,
        // which shows the tip.
        AppPreferences.saveInt("add_to_category_clicked", 5);
        MovieListFragment grid = nowPlaying();
        RecyclerView list = (RecyclerView) grid.getBinding().recyclerView;
        ((View) ((MovieViewHolder) list.findViewHolderForAdapterPosition(0)).binding.K).performClick();
        waitFor(() -> AppPreferences.preferences.getInt("add_to_category_clicked", 0) == 6);
        // Six clicks: no tip yet.
        assertNull(ShadowDialog.getLatestDialog());

        ((View) ((MovieViewHolder) list.findViewHolderForAdapterPosition(1)).binding.K).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(grid.getString(R.string.add_to_category_hint),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // Once the hint has been used, clicks are no longer counted.
        AppPreferences.saveBoolean("add_to_category_hint_used", true);
        ((View) ((MovieViewHolder) list.findViewHolderForAdapterPosition(0)).binding.K).performClick();
        // There is nothing to wait for, so the looper is run for a fixed 200 ms instead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Still 7: with the hint used, this third click is not counted.
        assertEquals(7, AppPreferences.preferences.getInt("add_to_category_clicked", 0));
    }

    // The database lives on from one test to the next: this test works on the third card, the one above on the first two.
    @Test
    public void heartTogglesFavouriteAndListButtonCyclesWithUndo() throws Exception {
        MovieListFragment grid = nowPlaying();
        MainActivity main = (MainActivity) grid.requireActivity();
        RecyclerView list = (RecyclerView) grid.getBinding().recyclerView;
        // Position 2 may be laid out after position 0, hence its own wait.
        waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
        MovieDatabase db = grid.getMoviesViewModel().database;
        int movieId = ((Movie) grid.getMoviesAdapter().q(2)).movie.id;
        MovieViewHolder[] card = new MovieViewHolder[1];
        // The holder at position 2 may be replaced when the list refreshes, so it is fetched again
        // before each click.
        Runnable rebound = () -> card[0] = (MovieViewHolder) list.findViewHolderForAdapterPosition(2);
        rebound.run();

        // The heart stores the favourite, and the card shows it once the list is read again.
        ((View) card[0].binding.L).performClick();
        waitFor(() -> ((Movie) grid.getMoviesAdapter().q(2)).favorite != null);
        assertEquals(1, rows(db, "favorite_movie", "SELECT * FROM favorite_movie WHERE movie_id = ?", movieId).size());

        // none -> To watch, with a snackbar naming the list.
        rebound.run();
        ((View) card[0].binding.K).performClick();
        // Both the stored link and the item read again must show list 1.
        waitFor(() -> category(db, movieId) == 1L && ((Movie) grid.getMoviesAdapter().q(2)).findCategory(1L) != null);
        Snackbar bar = main.getDrawerHolder();
        assertNotNull(bar);
        assertEquals(main.getString(R.string.movie_rated_added_to_list, "To Watch"),
                ((TextView) bar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

        // To watch -> Watched; Undo puts it back into To watch.
        rebound.run();
        ((View) card[0].binding.K).performClick();
        waitFor(() -> category(db, movieId) == 2L && ((Movie) grid.getMoviesAdapter().q(2)).findCategory(2L) != null);
        bar = main.getDrawerHolder();
        assertEquals(main.getString(R.string.movie_rated_added_to_list, "Watched"),
                ((TextView) bar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // Undo goes back to the list held before the click, To watch, not to none.
        bar.getView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        waitFor(() -> category(db, movieId) == 1L && ((Movie) grid.getMoviesAdapter().q(2)).findCategory(1L) != null);

        // To watch -> Watched -> none.
        rebound.run();
        ((View) card[0].binding.K).performClick();
        // Waits on the item only; the last step checks that the stored link is gone.
        waitFor(() -> ((Movie) grid.getMoviesAdapter().q(2)).findCategory(2L) != null);
        rebound.run();
        ((View) card[0].binding.K).performClick();
        // none means both no stored link and no categories on the item.
        waitFor(() -> links(db, movieId).isEmpty() && ((Movie) grid.getMoviesAdapter().q(2)).categories.isEmpty());
    }
}
