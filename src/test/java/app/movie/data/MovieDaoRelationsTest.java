/*
 * Exercises the movie DAO classes against a database file that is deleted and reopened for each
 * test. Rates are written through three statement adapters and read back with loadRates. Category
 * links are inserted with raw SQL and read with loadCategories. Viewings go through FavoriteDao
 * and MovieWatchInsertCallable. Every test body runs through offMain, since Room turns down
 * queries on the main thread, and count checks row counts straight on the open helper. Both open
 * and close clear MovieDatabase.instance, so each test gets its own database rather than one left
 * by another test.
 */
package app.movie.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.collection.LongMap;
import app.movie.entity.MovieRateEntity;
import app.movie.entity.MovieWatch;

import common.DatabaseCompanion;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import shared.SharedStatement;
import sk.zallarix.moviemania.db.MovieDatabase;

/**
 * The first commit's DAO classes over a database file: their adapters write, their relation
 * loaders read back what a movie list shows (own rate, lists), and their delete paths remove it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MovieDaoRelationsTest {
    private MovieDatabase database;

    @Before
    public void open() {
        Context context = RuntimeEnvironment.getApplication();
        // The file is deleted before the singleton is cleared, so getDatabase builds a new
        // database that holds no rows from earlier tests.
        context.deleteDatabase(DatabaseCompanion.DATABASE_NAME);
        MovieDatabase.instance = null;
        database = MovieDatabase.getDatabase(context);
    }

    @After
    public void close() {
        database.close();
        // Clearing the singleton after closing keeps getDatabase from handing this closed database
        // to a later test.
        MovieDatabase.instance = null;
    }

    /**
     * Runs body on a fresh single thread and blocks until it ends. get rethrows a failed assertion
     * from the body, wrapped in an ExecutionException, so a failed check still fails the test.
     */
    private static void offMain(Callable<Void> body) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            executor.submit(body).get();
        } finally {
            executor.shutdown();
        }
    }

    /**
     * Reads the first column of the first row, so sql must return one row, as COUNT(*) does. An
     * empty result would make getLong throw.
     */
    private long count(String sql, Object... args) {
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query(sql, args)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /**
     * Builds the keys that loadRates fills. Each id starts mapped to null, and an id with no
     * stored rate stays null, as 551 does below.
     */
    private static LongMap keys(long... ids) {
        LongMap map = new LongMap();
        for (long id : ids) {
            map.put(id, null);
        }
        return map;
    }

    @Test
    public void rateKeepsOrReplacesAndDeletes() throws Exception {
        offMain(() -> {
            MovieRelationsProvider rates = new MovieRelationsProvider(database);
            ((SharedStatement) rates.rateInsertAdapter).insert(new MovieRateEntity(550, 70, 1L));
            // the plain insert keeps a movie's first rate
            ((SharedStatement) rates.rateInsertAdapter).insert(new MovieRateEntity(550, 90, 2L));
            LongMap map = keys(550, 551);
            rates.loadRates(map);
            assertEquals(70, ((MovieRateEntity) map.get(550)).rate);
            assertNull(map.get(551));

            ((SharedStatement) rates.rateReplaceAdapter).insert(new MovieRateEntity(550, 90, 2L));
            map = keys(550);
            rates.loadRates(map);
            assertEquals(90, ((MovieRateEntity) map.get(550)).rate);

            ((SharedStatement) rates.rateDeleteAdapter).handle(new MovieRateEntity(550, 90, 2L));
            map = keys(550);
            rates.loadRates(map);
            assertNull(map.get(550));
            return null;
        });
    }

    @Test
    public void listsOfAMovieAndItsViewings() throws Exception {
        offMain(() -> {
            // Three links: movie 550 in categories 1 and 2, and movie 551 in category 2. Only
            // 550's two links should reach its list.
            database.getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO category_movie (category_id, movie_id, date_added) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)",
                    new Object[]{1, 550, 5L, 2, 550, 6L, 2, 551, 7L});
            MovieRelationLoader lists = new MovieRelationLoader(database);
            LongMap map = new LongMap();
            // The key gets an empty list before loading, and the map is built anew before the
            // second load, so each size read reflects only that load.
            map.put(550, new ArrayList());
            lists.loadCategories(map);
            assertEquals(2, ((ArrayList) map.get(550)).size());

            // taking the movie out of To watch leaves it in Watched only
            SupportSQLiteStatement statement = lists.categoryLoader.acquire();
            try {
                // With 1 bound first and 550 second, only the (1, 550) link goes. The (2, 550)
                // link stays, which gives a size of 1.
                statement.bindLong(1, 1L);
                statement.bindLong(2, 550L);
                statement.executeUpdateDelete();
            } finally {
                // release returns the statement to the shared loader whether or not the update
                // threw, so a later acquire can use it again.
                lists.categoryLoader.release(statement);
            }
            map = new LongMap();
            map.put(550, new ArrayList());
            lists.loadCategories(map);
            assertEquals(1, ((ArrayList) map.get(550)).size());

            FavoriteDao watches = new FavoriteDao(database);
            // Two viewings of movie 550 are inserted. insertAndReturnId gives the row id of the
            // first, and the callable below is handed that id.
            long first = ((SharedStatement) watches.insertAdapter).insertAndReturnId(new MovieWatch(550, 0L, 2L, 10L));
            ((SharedStatement) watches.insertAdapter).insertAndReturnId(new MovieWatch(550, 0L, 3L, 20L));
            assertEquals(2, count("SELECT COUNT(*) FROM movie_watch WHERE movie_id = ?", 550));
            // Given the first viewing with its id and 0, the callable removes that row. No row at
            // place 2 is left, and 550 keeps one viewing.
            new MovieWatchInsertCallable(watches, new MovieWatch[]{new MovieWatch(550, first, 2L, 10L)}, 0).call();
            assertEquals(0, count("SELECT COUNT(*) FROM movie_watch WHERE watch_place_id = ?", 2));
            assertEquals(1, count("SELECT COUNT(*) FROM movie_watch WHERE movie_id = ?", 550));
            return null;
        });
    }
}
