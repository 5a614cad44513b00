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
 * Room DAO of favorite_movie: the user's favourite movies with the time each was added.
 */
public final class FavoriteMovieDao {
    public D_2 database;
    public EntityInsertionAdapter insertionAdapter;
    public EntityDeletionOrUpdateAdapter deletionAdapter;
    public EntityDeletionOrUpdateAdapter updateAdapter;
    public SharedSQLiteStatement preparedStatement;

    public FavoriteMovieDao(D_2 database) {
        this.database = database;
        // IGNORE keeps the stored row on a key conflict, so adding a favourite twice keeps its
        // first date_added.
        this.insertionAdapter = new TableInsertionAdapter(database, "favorite_movie", "IGNORE");
        // Kind 0 deletes by the row's key and kind 1 updates by it.
        this.deletionAdapter = new TableChangeAdapter(database, "favorite_movie", 0);
        this.updateAdapter = new TableChangeAdapter(database, "favorite_movie", 1);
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
        // inTransaction returns the callable's result, which is unboxed here to the row id, or -1
        // when the row was ignored.
        return (Long) DaoSupport.inTransaction(database, () -> insertionAdapter.insertAndReturnId(entity));
    }

    /**
     * Suspending insertAll for coroutine callers.
     */
    public final Object save(List entities, Continuation<? super Unit> continuation) {
        // Runs on Room's executor, so it is safe to call from the main thread.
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
     * The favourite row of the movie, or null.
     */
    public final FavoriteMovieEntity get(int movieId) {
        // movieId is bound as a parameter; the result is null when the movie is not a favourite.
        return (FavoriteMovieEntity) DaoSupport.queryFirst(database, "favorite_movie", "SELECT * FROM favorite_movie WHERE movie_id = ?", movieId);
    }

    /**
     * The favourite movies, most recently added first.
     */
    public final List getMovies() {
        // Joins on m_id, the movie table's key column; a favourite whose movie row is missing is
        // left out.
        return DaoSupport.queryList(database, "movie", "SELECT m.* FROM favorite_movie fm JOIN movie m ON m_id = fm.movie_id ORDER BY fm.date_added DESC");
    }

    /**
     * Number of favourite movies, observed.
     */
    public final LiveData count() {
        // The count is narrowed to int in DaoSupport.liveLong and is emitted again whenever
        // favorite_movie changes.
        return DaoSupport.liveLong(database, new String[]{"favorite_movie"}, "SELECT COUNT(movie_id) FROM favorite_movie");
    }

    /**
     * Removes the movie from the favourites.
     */
    public final void deleteByMovieId(int movieId) {
        DaoSupport.inTransaction(database, () -> {
            // Deletes by movie id, so no entity or row key is needed; an unknown id deletes
            // nothing.
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM favorite_movie WHERE movie_id = ?", new Object[]{movieId});
            return null;
        });
    }

}
