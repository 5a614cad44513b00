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
 * Room DAO of genre: the fixed movie and TV genres.
 */
public final class GenreDao {
    public D_2 database;
    public EntityInsertionAdapter insertionAdapter;
    public EntityDeletionOrUpdateAdapter deletionAdapter;
    public EntityDeletionOrUpdateAdapter updateAdapter;
    public SharedSQLiteStatement preparedStatement;

    public GenreDao(D_2 database) {
        this.database = database;
        // IGNORE skips a row whose key is already stored rather than overwriting it. replaceGenres
        // depends on this, so the first row given for an id is the one kept.
        this.insertionAdapter = new TableInsertionAdapter(database, "genre", "IGNORE");
        // Kind 0 deletes and kind 1 updates. Both find the row by the entity's primary key.
        this.deletionAdapter = new TableChangeAdapter(database, "genre", 0);
        this.updateAdapter = new TableChangeAdapter(database, "genre", 1);
    }

    /**
     * Inserts the rows in one transaction (ignore on a key conflict).
     */
    public final void insertAll(List entities) {
        // All rows go in one transaction, so they commit together. A row skipped on conflict does
        // not abort the others.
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
     * Every genre.
     */
    public final List getAll() {
        // The ORDER BY gives callers a stable alphabetical list instead of storage order.
        return DaoSupport.queryList(database, "genre", "SELECT * FROM genre ORDER BY name");
    }

    /**
     * The movie genres, by name.
     */
    public final List getMovieGenres() {
        // Only rows with is_movie exactly 1 are returned. Any other value counts as a TV genre.
        return DaoSupport.queryList(database, "genre", "SELECT * FROM genre WHERE is_movie = 1 ORDER BY name");
    }

    /**
     * Writes the fixed genre list. An id already stored keeps its row, so where a movie genre and
     * a TV genre share an id the first one given (the movie genre) stays.
     */
    public final Object replaceGenres(List genres, Continuation<? super Unit> continuation) {
        return DaoSupport.execute(database, () -> {
            // Conflicts are ignored, so a stored genre is never rewritten. A genre renamed under a
            // known id keeps its old stored name.
            insertionAdapter.insert(genres);
            return Unit.INSTANCE;
        }, continuation);
    }

}
