/*
 * Drives the rating flow through real screens under Robolectric. A movie card in the now-playing
 * list opens MovieDetailActivity, and its content row opens the RateMovieFragment sheet. Save and
 * Delete are then checked against the movie_rate table and against what the detail and ratings
 * screens show. Steps that finish later are awaited with waitFor on a condition, and rows reads
 * the table off the main thread through DaoSupport.queryList. The same detail activity is kept
 * across all steps, so the sheet opened the second time sees the rate that the first one stored.
 */
package app.movies;

import static sk.zallarix.moviemania.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.adapter.MovieViewHolder;
import dao.DaoSupport;
import flows.MovieListFragment;
import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.api.ApiFactory;
import sk.zallarix.moviemania.db.MovieDatabase;
import sk.zallarix.moviemania.stub.MovieApiServer;
import sk.zallarix.moviemania.ui.activities.MainActivity;
import sk.zallarix.moviemania.ui.activities.MovieDetailActivity;

/**
 * The rating row of a movie opens the rating sheet; Save stores the seek bar's 0-100 rate,
 * the ratings list shows the movie with rate / 10, and Delete takes the rating away.
 */
@RunWith(RobolectricTestRunner.class)
public class RateMovieTest {
    private static MovieApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // One server serves every test of the class and is stopped after the last one.
        server = MovieApiServer.start().pointAppHere();
        // The API service is built once per class loader; an earlier test class built it for its own server.
        ApiFactory.movieApi = null;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }


    /**
     * Clicks the detail's content row and waits until a RateMovieFragment with a view is among the
     * activity's fragments. The one-element array lets the lambda hand the fragment out. Requiring
     * a view passes over a sheet that has been added but not yet created.
     */
    private static RateMovieFragment openSheet(MovieDetailActivity detail) throws InterruptedException {
        detail.binding.contentLayout.performClick();
        RateMovieFragment[] sheet = new RateMovieFragment[1];
        waitFor(() -> {
            for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof RateMovieFragment && fragment.getView() != null) {
                    sheet[0] = (RateMovieFragment) fragment;
                }
            }
            return sheet[0] != null;
        });
        return sheet[0];
    }

    /** Room refuses the main thread, so the stored rows are read on another one. */
    private static List rows(MovieDatabase db, String table, String sql, int movieId) {
        try {
            // get blocks the test until the query ends. Any failure becomes an AssertionError, so
            // a failed read fails the test without a checked catch inside the waiting lambda.
            return java.util.concurrent.CompletableFuture.supplyAsync(() -> DaoSupport.queryList(db, table, sql, movieId)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void rateShowsInDetailAndRatingsListThenDelete() throws Exception {
        // The movie is opened from a list, as the user does, which stores it with its genres.
        Intent playing = new Intent().putExtra("init_destination", R.id.currentlyWatchingFragment);
        MainActivity start = Robolectric.buildActivity(MainActivity.class, playing).setup().get();
        MovieListFragment nowPlaying = (MovieListFragment) start.navHostFragment.getChildFragmentManager().getFragments().get(0);
        RecyclerView cards = (RecyclerView) nowPlaying.getBinding().recyclerView;
        waitFor(() -> cards.findViewHolderForAdapterPosition(0) != null);
        MovieViewHolder first = (MovieViewHolder) cards.findViewHolderForAdapterPosition(0);
        // This text is kept to check the same card later on the ratings screen.
        String title = ((TextView) first.binding.S).getText().toString();
        ((View) first.binding.J).performClick();
        waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);
        Intent intent = shadowOf(start).getNextStartedActivity();
        int movieId = intent.getIntExtra("", 0);
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class, intent).setup().get();
        MovieDatabase db = detail.getMovieViewModel().database;
        // The sheet is opened only after the movie detail has loaded, so the sheet works on a
        // loaded movie.
        waitFor(() -> detail.getMovieViewModel().movieDetail.getValue() != null);

        RateMovieFragment sheet = openSheet(detail);
        // With no stored rate, the sheet hides Delete.
        assertEquals(View.GONE, sheet.binding.buttonDelete.getVisibility());
        // Progress 70 on the 0-100 bar shows as "70", and as 3.5 on the rating bar, which is 70
        // divided by 20.
        sheet.binding.seekBar.setProgress(70);
        assertEquals(detail.getString(R.string.rating_value, "70"), sheet.binding.ratingValue.getText().toString());
        assertEquals(3.5f, sheet.binding.ratingBar.getRating(), 0.01f);
        sheet.binding.buttonSave.performClick();
        // One row for the movie shows that Save stored the rate. The detail then shows 70 / 10 as
        // "7.0" and makes the rating layout visible.
        waitFor(() -> rows(db, "movie_rate", "SELECT * FROM movie_rate WHERE movie_id = ?", movieId).size() == 1);
        waitFor(() -> "7.0".contentEquals(detail.binding.ratingText.getText()));
        assertEquals(View.VISIBLE, detail.binding.ratingLayout.getVisibility());

        // The ratings screen lists the rated movie with its own rating.
        Intent rated = new Intent().putExtra("init_destination", R.id.ratedFragment);
        // A second MainActivity opens straight on the ratings destination, and the rated movie is
        // expected at position 0.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, rated).setup().get();
        MovieListFragment list = (MovieListFragment) main.navHostFragment.getChildFragmentManager().getFragments().get(0);
        RecyclerView grid = (RecyclerView) list.getBinding().recyclerView;
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        MovieViewHolder card = (MovieViewHolder) grid.findViewHolderForAdapterPosition(0);
        assertEquals(title, ((TextView) card.binding.S).getText().toString());
        // The card shows the stored 70 as rate / 10, which is "7.0".
        assertEquals("7.0", ((TextView) card.binding.P).getText().toString());

        // Opened again, the sheet starts at the stored rate and offers Delete.
        sheet = openSheet(detail);
        // The bar starts at the stored 70 rather than at zero, and Delete is visible because a
        // rate exists.
        assertEquals(70, sheet.binding.seekBar.getProgress());
        assertEquals(View.VISIBLE, sheet.binding.buttonDelete.getVisibility());
        sheet.binding.buttonDelete.performClick();
        // Delete removes the row, and the detail hides the rating layout again once it sees no
        // rate.
        waitFor(() -> rows(db, "movie_rate", "SELECT * FROM movie_rate WHERE movie_id = ?", movieId).isEmpty());
        waitFor(() -> detail.binding.ratingLayout.getVisibility() == View.GONE);
    }
}
