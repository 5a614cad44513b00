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
 * Room DAO of movie_watch: the user's viewings of a movie (place and time).
 */
public final class MovieWatchDao {
    public D_2 database;
    public EntityInsertionAdapter insertionAdapter;
    public EntityDeletionOrUpdateAdapter deletionAdapter;
    public EntityDeletionOrUpdateAdapter updateAdapter;
    public SharedSQLiteStatement preparedStatement;

    public MovieWatchDao(D_2 database) {
        this.database = database;
        // IGNORE keeps the stored row when a viewing with the same key is saved again, so a
        // re-save never overwrites an edited viewing.
        this.insertionAdapter = new TableInsertionAdapter(database, "movie_watch", "IGNORE");
        this.deletionAdapter = new TableChangeAdapter(database, "movie_watch", 0);
        this.updateAdapter = new TableChangeAdapter(database, "movie_watch", 1);
    }

    /**
     * Inserts the rows in one transaction (ignore on a key conflict).
     */
    public final void insertAll(List entities) {
        // One transaction for the batch, so a failing row rolls back every row of the call.
        DaoSupport.inTransaction(database, () -> {
            insertionAdapter.insert(entities);
            return null;
        });
    }

    /**
     * Inserts one row and returns its row id (-1 when the row was ignored).
     */
    public final long insert(Object entity) {
        // The lambda's result is boxed as Long and unboxed here; Room reports -1 for an ignored
        // row.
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
     * The viewings of a movie.
     */
    public final List getWatches(int movieId) {
        // No ORDER BY, so rows come back in whatever order SQLite yields; observeWatches sorts by
        // date instead.
        return DaoSupport.queryList(database, "movie_watch", "SELECT * FROM movie_watch WHERE movie_id = ?", movieId);
    }

    /**
     * The viewings of a movie, observed.
     */
    public final LiveData observeWatches(int movieId) {
        // The table array tells Room which writes re-run the query: any change to movie_watch
        // emits a fresh list to observers.
        return DaoSupport.liveList(database, new String[]{"movie_watch"}, "movie_watch", "SELECT * FROM movie_watch WHERE movie_id = ? ORDER BY date DESC", movieId);
    }

    /**
     * Number of viewings of a movie.
     */
    public final int countWatches(int movieId) {
        // COUNT yields a long, narrowed here to int; a movie with no viewings gives 0, not null.
        return (int) DaoSupport.queryLong(database, "SELECT COUNT(mw_id) FROM movie_watch WHERE movie_id = ?", movieId);
    }

    /**
     * The movies watched at a place, latest viewing first.
     */
    public final List getMoviesAtPlace(long watchPlaceId) {
        // GROUP BY m_id makes each movie appear once even when it was watched at the place several
        // times.
        return DaoSupport.queryList(database, "movie", "SELECT m.* FROM movie_watch mw JOIN movie m ON movie_id = m_id WHERE watch_place_id = ? GROUP BY m_id ORDER BY date DESC", watchPlaceId);
    }

}
