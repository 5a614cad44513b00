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
 * Room DAO of movie_rate: the user's own rating (0-100) of a movie; rating again replaces it.
 */
public final class MovieRateDao {
    public D_2 database;
    public EntityInsertionAdapter insertionAdapter;
    public EntityDeletionOrUpdateAdapter deletionAdapter;
    public EntityDeletionOrUpdateAdapter updateAdapter;
    public SharedSQLiteStatement preparedStatement;

    public MovieRateDao(D_2 database) {
        this.database = database;
        // REPLACE: a rating for a key already stored deletes the old row and writes the new one,
        // which is how rating again replaces it.
        this.insertionAdapter = new TableInsertionAdapter(database, "movie_rate", "REPLACE");
        this.deletionAdapter = new TableChangeAdapter(database, "movie_rate", 0);
        this.updateAdapter = new TableChangeAdapter(database, "movie_rate", 1);
    }

    /**
     * Inserts the rows in one transaction (replace on a key conflict).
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
        // Under REPLACE a key conflict removes the stored row and inserts this one, so the id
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
     * The rating of the movie, or null.
     */
    public final MovieRateEntity get(int movieId) {
        // There is no ORDER BY, so if several rows matched, which one comes first is not defined.
        return (MovieRateEntity) DaoSupport.queryFirst(database, "movie_rate", "SELECT * FROM movie_rate WHERE movie_id = ?", movieId);
    }

    /**
     * The rating of the movie as a list of at most one row, observed.
     */
    public final LiveData observe(int movieId) {
        // movie_rate is the only table the query reads, so it is the only one listed.
        return DaoSupport.liveList(database, new String[]{"movie_rate"}, "movie_rate", "SELECT * FROM movie_rate WHERE movie_id = ?", movieId);
    }

    /**
     * The rated movies, best rated first.
     */
    public final List getRatedMovies() {
        // Rows with an equal rate come back in no defined order. Movies without a rating row are
        // left out by the inner join.
        return DaoSupport.queryList(database, "movie", "SELECT m.* FROM movie_rate mr JOIN movie m ON m_id = mr.movie_id ORDER BY mr.rate DESC");
    }

    /**
     * Removes the rating of the movie.
     */
    public final void deleteByMovieId(int movieId) {
        DaoSupport.inTransaction(database, () -> {
            // movieId is bound; deleting an unrated movie changes no row.
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM movie_rate WHERE movie_id = ?", new Object[]{movieId});
            return null;
        });
    }

}
