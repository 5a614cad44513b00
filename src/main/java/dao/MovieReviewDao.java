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
 * Room DAO of movie_review: the cached reviews of a movie. insertionAdapter replaces a stored review, secondInsertionAdapter keeps it.
 */
public final class MovieReviewDao {
    public D_2 database;
    public EntityInsertionAdapter insertionAdapter;
    public EntityDeletionOrUpdateAdapter deletionAdapter;
    public EntityDeletionOrUpdateAdapter updateAdapter;
    public SharedSQLiteStatement preparedStatement;
    public EntityInsertionAdapter secondInsertionAdapter;

    /**
     * The database wires database, the adapters and the statement after construction.
     */
    public MovieReviewDao() {
    }

    /**
     * Inserts the rows in one transaction (replace on a key conflict).
     */
    public final void insertAll(List entities) {
        // Every field stays null until wired, so any method called before then throws
        // NullPointerException.
        DaoSupport.inTransaction(database, () -> {
            insertionAdapter.insert(entities);
            return null;
        });
    }

    /**
     * Inserts one row and returns its row id (-1 when the row was ignored).
     */
    public final long insert(Object entity) {
        // Under REPLACE a key conflict removes the stored review and inserts this one, so the id
        // returned belongs to the new row.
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
     * The cached reviews of a movie.
     */
    public final List getReviews(int movieId) {
        // ORDER BY mr_id gives a stable order; without it SQLite may return rows in any order.
        return DaoSupport.queryList(database, "movie_review", "SELECT * FROM movie_review WHERE movie_id = ? ORDER BY mr_id", movieId);
    }

    /**
     * Drops the cached reviews of a movie.
     */
    public final void deleteByMovieId(int movieId) {
        DaoSupport.inTransaction(database, () -> {
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM movie_review WHERE movie_id = ?", new Object[]{movieId});
            return null;
        });
    }

    /**
     * Stores the reviews, replacing stored ones with the same id.
     */
    public final void insertReviews(List reviews) {
        // This goes through insertionAdapter, so stored reviews with the same id are overwritten;
        // insertNewReviews is the variant that keeps them.
        insertAll(reviews);
    }

    /**
     * Stores the reviews, keeping stored ones with the same id.
     */
    public final void insertNewReviews(List reviews) {
        DaoSupport.inTransaction(database, () -> {
            // A review already stored keeps its content even when the new copy differs. This runs
            // in its own transaction, apart from insertAll.
            secondInsertionAdapter.insert(reviews);
            return null;
        });
    }

}
