/*
 * Checks the Room database under Robolectric: the created schema, its seed rows, and DAO round
 * trips on the user tables. Each test starts from a deleted file and a cleared static instance,
 * then waits through Screens.waitFor until all 11 watch places are seeded. @After closes the
 * database and clears the instance again. DAO work runs in offMain, while count reads single
 * values with raw SQL.
 */
package sk.zallarix.moviemania.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static sk.zallarix.moviemania.Screens.waitFor;

import android.content.Context;
import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import app.movie.entity.CategoryMovieEntity;
import app.movie.entity.FavoriteMovieEntity;
import app.movie.entity.MovieEntity;
import app.movie.entity.MovieRateEntity;
import app.movie.entity.MovieWatch;
import app.movie.entity.WatchPlaceEntity;

import common.DatabaseCompanion;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import migration.DatabaseOpenDelegate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The database layer alone: the plain Application stands in for the app's own, which pulls in
 * the ad and consent start-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MovieDatabaseTest {
    private MovieDatabase database;

    @Before
    public void open() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Deleting the file makes each test start from a newly created database, which is the case
        // that gets seeded.
        context.deleteDatabase(DatabaseCompanion.DATABASE_NAME);
        // With the static holder cleared, getDatabase does not hand back the object from a
        // previous test.
        MovieDatabase.instance = null;
        database = MovieDatabase.getDatabase(context);
        // The new file is seeded after it opens; the places come last.
        waitFor(() -> count("SELECT COUNT(*) FROM watch_place") == 11);
    }

    @After
    public void close() {
        database.close();
        // Cleared after closing so the next test never receives the closed database.
        MovieDatabase.instance = null;
    }

    /**
     * Room refuses queries on the main thread, which is the test thread under Robolectric.
     */
    private static void offMain(Callable<Void> body) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            // get() waits for the body and rethrows any failure in it, assertion errors included,
            // wrapped in an ExecutionException, so the test still fails.
            executor.submit(body).get();
        } finally {
            executor.shutdown();
        }
    }

    private long count(String sql, Object... args) {
        // Reads through the open helper's SQLite handle, not through Room's DAOs; the cursor
        // closes with the try block.
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query(sql, args)) {
            cursor.moveToFirst();
            // The answer is the first column of the first row, so each query given here yields one
            // row: a COUNT, or a lookup such as is_movie for g_id 16.
            return cursor.getLong(0);
        }
    }

    @Test
    public void createdFileHoldsEveryTableAndTheSeed() throws Exception {
        offMain(() -> {
            Context context = RuntimeEnvironment.getApplication();
            assertEquals(DatabaseOpenDelegate.VERSION, database.getOpenHelper().getWritableDatabase().getVersion());
            assertTrue(context.getDatabasePath(DatabaseCompanion.DATABASE_NAME).exists());
            // Table names come from the invalidation tracker's tableNames field; each one must
            // also exist as a real table in sqlite_master.
            String[] tables = ((I0.s_2) database.getInvalidationTracker()).tableNames;
            assertEquals(40, tables.length);
            for (String table : tables) {
                assertEquals(table, 1, count("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", table));
            }
            // 19 movie and 16 TV genres share 8 ids; the movie genre keeps a shared id.
            assertEquals(27, count("SELECT COUNT(*) FROM genre"));
            // 19 + 16 - 8 = 27 rows in all, and the 19 movie rows carry is_movie = 1.
            assertEquals(19, count("SELECT COUNT(*) FROM genre WHERE is_movie = 1"));
            assertEquals(1, count("SELECT is_movie FROM genre WHERE g_id = 16"));
            assertEquals(1, count("SELECT COUNT(*) FROM category WHERE c_id = 1 AND name = 'To watch'"));
            assertEquals(1, count("SELECT COUNT(*) FROM category WHERE c_id = 2 AND name = 'Watched'"));
            List places = database.watchPlaceDao().getAll();
            assertEquals(11, places.size());
            assertEquals("Home", ((WatchPlaceEntity) places.get(0)).name);
            assertEquals(11L, ((WatchPlaceEntity) places.get(10)).id);
            return null;
        });
    }

    @Test
    public void userTablesWriteReadAndResolveConflicts() throws Exception {
        offMain(() -> {
            // A movie row with m_id 550 is written first with raw SQL, so getMovies and
            // getMoviesAtPlace below have a movie to return.
            database.runInTransaction(() -> database.getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO movie (m_id, title, vote_average, runtime) VALUES (?, ?, ?, ?)", new Object[]{550, "Fight", 8.4, 139}));

            // favourites: the row is read back, then removed
            database.favoriteMovieDao().insert(new FavoriteMovieEntity(550, 1000L));
            assertEquals(1000L, database.favoriteMovieDao().get(550).dateAdded);
            assertEquals(550, ((MovieEntity) database.favoriteMovieDao().getMovies().get(0)).id);
            database.favoriteMovieDao().deleteByMovieId(550);
            assertNull(database.favoriteMovieDao().get(550));

            // categories: the same movie twice in one list stays one row; removing it leaves none
            assertTrue(database.categoryMovieDao().insert(new CategoryMovieEntity(550, 0L, 1L, 5L)) > 0);
            // The second insert for the same movie and list returns -1, the row id reported when
            // an insert is ignored on conflict.
            assertEquals(-1L, database.categoryMovieDao().insert(new CategoryMovieEntity(550, 0L, 1L, 6L)));
            assertEquals(1, count("SELECT COUNT(*) FROM category_movie WHERE category_id = 1"));
            assertEquals(1, database.categoryMovieDao().removeMovie(1L, 550));
            assertEquals(0, count("SELECT COUNT(*) FROM category_movie"));

            // ratings: rating again replaces the stored rating
            database.movieRateDao().insert(new MovieRateEntity(550, 70, 1L));
            database.movieRateDao().insert(new MovieRateEntity(550, 90, 2L));
            assertEquals(90, database.movieRateDao().get(550).rate);
            assertEquals(1, database.movieRateDao().getRatedMovies().size());

            // viewings: each one is a new row; deleting one leaves the other
            long first = database.movieWatchDao().insert(new MovieWatch(550, 0L, 2L, 10L));
            long second = database.movieWatchDao().insert(new MovieWatch(550, 0L, 2L, 20L));
            assertTrue(second > first);
            assertEquals(2, database.movieWatchDao().countWatches(550));
            assertEquals(550, ((MovieEntity) database.movieWatchDao().getMoviesAtPlace(2L).get(0)).id);
            // Room deletes by primary key, so the entity is rebuilt with the id that the first
            // insert returned.
            database.movieWatchDao().delete(new MovieWatch(550, first, 2L, 10L));
            assertEquals(1, database.movieWatchDao().countWatches(550));
            return null;
        });
    }
}
