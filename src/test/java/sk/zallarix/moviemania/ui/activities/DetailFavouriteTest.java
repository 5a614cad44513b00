package sk.zallarix.moviemania.ui.activities;

import static sk.zallarix.moviemania.Screens.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import dao.DaoSupport;
import sk.zallarix.moviemania.api.ApiFactory;
import sk.zallarix.moviemania.db.MovieDatabase;
import sk.zallarix.moviemania.stub.MovieApiServer;

/** The heart in the movie detail header adds the movie to the favourites and takes it out again. */
@RunWith(RobolectricTestRunner.class)
public class DetailFavouriteTest {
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


    /** Room refuses the main thread, so the stored rows are read on another one. */
    private static List rows(MovieDatabase db, String table, String sql, int movieId) {
        try {
            return java.util.concurrent.CompletableFuture.supplyAsync(() -> DaoSupport.queryList(db, table, sql, movieId)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void headerHeartTogglesTheFavourite() throws Exception {
        Intent intent = new Intent().putExtra("", 1004).putExtra("name", "The Hollow Lantern");
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class, intent).setup().get();
        // The test reads the same database instance that the screen writes to.
        MovieDatabase db = detail.getMovieViewModel().database;
        // This runs a new query on every call, so it can be polled.
        BooleanSupplier stored = () -> !rows(db, "favorite_movie", "SELECT * FROM favorite_movie WHERE movie_id = ?", 1004).isEmpty();
        // The initial load must finish first, so the first tap adds the movie instead of removing
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        detail.binding.favoriteButton.performClick();
        waitFor(stored);
        // The header shows the filled heart once the stored favourite is read back.
        waitFor(() -> detail.binding.favoriteButton.getIconTint().getDefaultColor() == detail.getColor(sk.zallarix.moviemania.R.color.accent));

        // The second tap removes the row, and the heart turns back to white.
        detail.binding.favoriteButton.performClick();
        waitFor(() -> !stored.getAsBoolean());
        waitFor(() -> detail.binding.favoriteButton.getIconTint().getDefaultColor() == detail.getColor(android.R.color.white));
    }
}
