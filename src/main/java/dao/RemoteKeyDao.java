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
 * Room DAO of remote_key: per cached list, the next page to load and the last refresh time.
 */
public final class RemoteKeyDao {
    public D_2 database;
    public EntityInsertionAdapter insertionAdapter;
    public EntityDeletionOrUpdateAdapter deletionAdapter;
    public EntityDeletionOrUpdateAdapter updateAdapter;
    public SharedSQLiteStatement preparedStatement;

    public RemoteKeyDao(D_2 database) {
        this.database = database;
        // REPLACE: inserting a label that already exists overwrites its row instead of failing.
        this.insertionAdapter = new TableInsertionAdapter(database, "remote_key", "REPLACE");
        // Kind 0 deletes by primary key; kind 1 rewrites the whole row by key.
        this.deletionAdapter = new TableChangeAdapter(database, "remote_key", 0);
        this.updateAdapter = new TableChangeAdapter(database, "remote_key", 1);
    }

    /**
     * Inserts the rows in one transaction (replace on a key conflict).
     */
    public final void insertAll(List entities) {
        // One transaction, so either every row is written or none.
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
        // Same write as insertAll, run through DaoSupport.execute with the caller's continuation;
        // returns Unit when done.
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
     * The key of the list, or null.
     */
    public final CacheEntry get(String label) {
        // label is the key of remote_key, so this returns at most one row, or null when the list
        // has no key yet.
        return (CacheEntry) DaoSupport.queryFirst(database, "remote_key", "SELECT * FROM remote_key WHERE label = ?", label);
    }

    /**
     * Drops the key of the list.
     */
    public final void deleteByLabel(String label) {
        DaoSupport.inTransaction(database, () -> {
            // The label is a bound argument rather than part of the SQL text, so any label text is
            // matched literally.
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM remote_key WHERE label = ?", new Object[]{label});
            return null;
        });
    }

}
