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
 * Room DAO of category_movie: which movie is in which category (one row per pair).
 */
public final class CategoryMovieDao {
    /**
     * The database sets these fields after construction, and every method needs them set before it
     * is called.
     */
    public D_2 database;
    public EntityInsertionAdapter insertionAdapter;
    public EntityDeletionOrUpdateAdapter deletionAdapter;
    public EntityDeletionOrUpdateAdapter updateAdapter;
    public SharedSQLiteStatement preparedStatement;

    /**
     * The database wires database, the adapters and the statement after construction.
     */
    public CategoryMovieDao() {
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
     * Ids of the categories the movie is in.
     */
    public final List getCategoryIds(int movieId) {
        // Each item is a whole category_movie row read through EntityBindings; category_id is one
        // of its columns.
        return DaoSupport.queryList(database, "category_movie", "SELECT * FROM category_movie WHERE movie_id = ?", movieId);
    }

    /**
     * The movies of a category, most recently added first.
     */
    public final List getMovies(long categoryId) {
        // Joins on m_id, the movie table's key column, and orders by when the link was made,
        // newest first.
        return DaoSupport.queryList(database, "movie", "SELECT m.* FROM category_movie cm JOIN movie m ON m_id = cm.movie_id WHERE cm.category_id = ? ORDER BY cm.date_added DESC", categoryId);
    }

    /**
     * Number of movies in a category, observed.
     */
    public final LiveData countMovies(long categoryId) {
        // The count is narrowed to int in DaoSupport.liveLong and is emitted again whenever
        // category_movie changes.
        return DaoSupport.liveLong(database, new String[]{"category_movie"}, "SELECT COUNT(movie_id) FROM category_movie WHERE category_id = ?", categoryId);
    }

    /**
     * Takes the movie out of the category; returns the number of rows deleted.
     */
    public final int removeMovie(long categoryId, int movieId) {
        return (Integer) DaoSupport.inTransaction(database, () -> {
            // The shared statement is acquired on each call and released in finally, so a failed
            // delete still gives it back.
            SupportSQLiteStatement statement = preparedStatement.acquire();
            // Parameter 1 is the category and parameter 2 is the movie; this order must match the
            // statement's SQL.
            statement.bindLong(1, categoryId);
            statement.bindLong(2, movieId);
            try {
                // A movie that is not in the category gives 0.
                return statement.executeUpdateDelete();
            } finally {
                preparedStatement.release(statement);
            }
        });
    }

}
