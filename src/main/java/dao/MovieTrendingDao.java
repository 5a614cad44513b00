package dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import I0.D_2;

import app.movie.entity.*;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO of movie_trending: the trending movies of the week, in API order.
 */
public final class MovieTrendingDao implements app.movie.data.RelationLoader {
    public D_2 database;
    public EntityInsertionAdapter insertionAdapter;
    public EntityDeletionOrUpdateAdapter deletionAdapter;
    public EntityDeletionOrUpdateAdapter updateAdapter;
    public SharedSQLiteStatement preparedStatement;

    public MovieTrendingDao(D_2 database) {
        this.database = database;
        // IGNORE: a row whose key is already stored is skipped, keeping its first position in the
        // list.
        this.insertionAdapter = new TableInsertionAdapter(database, "movie_trending", "IGNORE");
        this.deletionAdapter = new TableChangeAdapter(database, "movie_trending", 0);
        this.updateAdapter = new TableChangeAdapter(database, "movie_trending", 1);
    }

    /**
     * Inserts the rows in one transaction (ignore on a key conflict).
     */
    public final void insertAll(List entities) {
        DaoSupport.inTransaction(database, () -> {
            insertionAdapter.insert(entities);
            return null;
        });
    }

    /**
     * Inserts one row and returns its row id (-1 when the row was ignored).
     */
    public final long insert(Object entity) {
        return (Long) DaoSupport.inTransaction(database, () -> insertionAdapter.insertAndReturnId(entity));
    }

    /**
     * Suspending insertAll for coroutine callers.
     */
    public final Object save(List entities, Continuation<? super Unit> continuation) {
        return DaoSupport.execute(database, () -> {
            insertionAdapter.insert(entities);
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * Deletes the row with the entity's key; returns the number of rows deleted.
     */
    public final int delete(Object entity) {
        return (Integer) DaoSupport.inTransaction(database, () -> deletionAdapter.handle(entity));
    }

    /**
     * Rewrites the row with the entity's key; returns the number of rows updated.
     */
    public final int update(Object entity) {
        return (Integer) DaoSupport.inTransaction(database, () -> updateAdapter.handle(entity));
    }

    /**
     * The trending movies.
     */
    public final List getMovies() {
        // There is no WHERE because the whole table is the one list. Ids without a movie row are
        // dropped by the inner join.
        return DaoSupport.queryList(database, "movie", "SELECT m.* FROM movie_trending mt JOIN movie m ON m_id = mt.movie_id ORDER BY mt.mt_id");
    }

    /**
     * Drops the trending list.
     */
    public final void deleteAll() {
        DaoSupport.inTransaction(database, () -> {
            // The bind array is empty because the statement has no placeholders.
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM movie_trending", new Object[]{});
            return null;
        });
    }

    /**
     * Appends the movies to the trending list.
     */
    public final void insertMovieIds(List movieIds) {
        // All ids go in one transaction, so a failure leaves none of this batch stored; an empty
        // list writes nothing. Call deleteAll first to replace the list rather than extend it.
        DaoSupport.inTransaction(database, () -> {
            for (Object id : movieIds) {
                // Unlike insertAll, this INSERT has no conflict clause, so a key conflict fails
                // the statement instead of being skipped. The order of movieIds is the order
                // getMovies reads back, e.g. [7, 3] lists 7 before 3, as long as mt_id grows with
                // each insert.
                database.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO movie_trending (movie_id) VALUES (?)", new Object[]{id});
            }
            return null;
        });
    }


    // ---- relations of a trending movie row (favourite, own rate, lists), as the paging source
    // of the trending list fills them; the queries are those of the movie list DAOs ----

    public final void loadFavorites(app.collection.LongMap map) {
        // The cast throws ClassCastException unless database is also a Dispatcher. Each call
        // builds a new loader, so nothing is shared between the three loads.
        new app.movie.data.MovieRelationLoader((app.db.Dispatcher) database).loadFavorites(map);
    }

    public final void loadRates(app.collection.LongMap map) {
        new app.movie.data.MovieRelationLoader((app.db.Dispatcher) database).loadRates(map);
    }

    public final void loadCategories(app.collection.LongMap map) {
        new app.movie.data.MovieRelationLoader((app.db.Dispatcher) database).loadCategories(map);
    }
}
