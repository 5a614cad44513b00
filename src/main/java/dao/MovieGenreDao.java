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
 * Room DAO of movie_genre: the cached movie row of each genre (label is the filter key).
 */
public final class MovieGenreDao {
    public D_2 database;
    public EntityInsertionAdapter insertionAdapter;
    public EntityDeletionOrUpdateAdapter deletionAdapter;
    public EntityDeletionOrUpdateAdapter updateAdapter;
    public SharedSQLiteStatement preparedStatement;

    /**
     * The database wires database, the adapters and the statement after construction; the int is
     * the selector R8 gave the merged constructor.
     */
    public MovieGenreDao(int variant) {
    }

    /**
     * Inserts the rows in one transaction (ignore on a key conflict).
     */
    public final void insertAll(List entities) {
        // The list commits in one transaction. A row skipped on conflict does not abort the rest.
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
        // The row is found by the entity's primary key.
        return (Integer) DaoSupport.inTransaction(database, () -> deletionAdapter.handle(entity));
    }

    /**
     * Rewrites the row with the entity's key; returns the number of rows updated.
     */
    public final int update(Object entity) {
        return (Integer) DaoSupport.inTransaction(database, () -> updateAdapter.handle(entity));
    }

    /**
     * The cached movies of a genre for the label.
     */
    public final List getMovies(int genreId, String label) {
        // Both genreId and label must match. The same genre can hold separate cached lists under
        // different labels.
        return DaoSupport.queryList(database, "movie", "SELECT m.* FROM movie_genre mg JOIN movie m ON mg.movie_id = m_id WHERE genre_id = ? AND label = ?", genreId, label);
    }

    /**
     * Drops the cached movies of a genre for the label.
     */
    public final void deleteByLabel(int genreId, String label) {
        DaoSupport.inTransaction(database, () -> {
            // Only the pair of genre and label is cleared. Other labels of the same genre keep
            // their rows, so a list can be refreshed without touching the others.
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM movie_genre WHERE genre_id = ? AND label = ?", new Object[]{genreId, label});
            return null;
        });
    }

}
