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
 * Room DAO of person: people as lists show them; a newer fetch replaces the row.
 */
public final class PersonDao {
    public D_2 database;
    public EntityInsertionAdapter insertionAdapter;
    public EntityDeletionOrUpdateAdapter deletionAdapter;
    public EntityDeletionOrUpdateAdapter updateAdapter;
    public SharedSQLiteStatement preparedStatement;

    public PersonDao(D_2 database) {
        this.database = database;
        // REPLACE drops the stored row with the same key and writes the new one, so the latest
        // fetch always wins.
        this.insertionAdapter = new TableInsertionAdapter(database, "person", "REPLACE");
        this.deletionAdapter = new TableChangeAdapter(database, "person", 0);
        this.updateAdapter = new TableChangeAdapter(database, "person", 1);
    }

    /**
     * Inserts the rows in one transaction (replace on a key conflict).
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
        // Under REPLACE a key conflict replaces the old row instead of skipping it.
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
     * The person with the id, or null.
     */
    public final CastEntry get(int personId) {
        // p_id is the key, so at most one row matches; queryFirst reads only the first row, and no
        // match yields null.
        return (CastEntry) DaoSupport.queryFirst(database, "person", "SELECT * FROM person WHERE p_id = ?", personId);
    }

}
