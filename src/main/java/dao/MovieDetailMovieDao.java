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
 * Room DAO of movie_detail_movie: the similar and recommended movies of a movie's detail (type tells which).
 */
public final class MovieDetailMovieDao {
    public D_2 database;
    public EntityInsertionAdapter insertionAdapter;
    public EntityDeletionOrUpdateAdapter deletionAdapter;
    public EntityDeletionOrUpdateAdapter updateAdapter;
    public SharedSQLiteStatement preparedStatement;

    public MovieDetailMovieDao(D_2 database) {
        this.database = database;
        // IGNORE leaves an already stored link untouched when it is inserted again.
        this.insertionAdapter = new TableInsertionAdapter(database, "movie_detail_movie", "IGNORE");
        this.deletionAdapter = new TableChangeAdapter(database, "movie_detail_movie", 0);
        this.updateAdapter = new TableChangeAdapter(database, "movie_detail_movie", 1);
    }

    /**
     * Inserts the rows in one transaction (ignore on a key conflict).
     */
    public final void insertAll(List entities) {
        // The list commits in one transaction. Rows skipped on conflict do not abort the others.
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
     * The related movies of the given type.
     */
    public final List getMovies(int movieId, int type) {
        // movie_detail_movie_id names the movie whose detail this is, and movie_id is the related
        // movie joined in. Both that id and type must match. The result is ordered by mdm_id.
        return DaoSupport.queryList(database, "movie", "SELECT m.* FROM movie_detail_movie mdm JOIN movie m ON m_id = mdm.movie_id WHERE mdm.movie_detail_movie_id = ? AND mdm.type = ? ORDER BY mdm.mdm_id", movieId, type);
    }

    /**
     * Drops the related movies of a movie.
     */
    public final void deleteByMovieId(int movieId) {
        DaoSupport.inTransaction(database, () -> {
            // This filters on the owning detail's id, not on movie_id. Links where the movie
            // appears as someone else's related movie stay.
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM movie_detail_movie WHERE movie_detail_movie_id = ?", new Object[]{movieId});
            return null;
        });
    }

}
