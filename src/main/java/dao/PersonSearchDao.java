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
 * Room DAO of person_search: the people found for a query (label).
 */
public final class PersonSearchDao {
    public D_2 database;
    public EntityInsertionAdapter insertionAdapter;
    public EntityDeletionOrUpdateAdapter deletionAdapter;
    public EntityDeletionOrUpdateAdapter updateAdapter;
    public SharedSQLiteStatement preparedStatement;

    /**
     * The database wires database, the adapters and the statement after construction.
     */
    public PersonSearchDao() {
    }

    /**
     * Inserts the rows in one transaction (ignore on a key conflict).
     */
    public final void insertAll(List entities) {
        // All fields start null here, so every method needs the database to have set them first.
        DaoSupport.inTransaction(database, () -> {
            insertionAdapter.insert(entities);
            return null;
        });
    }

    /**
     * Inserts one row and returns its row id (-1 when the row was ignored).
     */
    public final long insert(Object entity) {
        // The lambda's result is boxed as Long and unboxed here; -1 means the key already existed.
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
     * The people found for the query.
     */
    public final List getPersons(String label) {
        // LEFT JOIN keeps every hit even when its person row is absent; such hits come back with
        // null person columns. ORDER BY ps_id keeps the stored order of the hits.
        return DaoSupport.queryList(database, "person", "SELECT p.* FROM person_search ps LEFT JOIN person p ON p_id = ps.person_id WHERE label = ? ORDER BY ps.ps_id", label);
    }

    /**
     * Drops the people found for the query.
     */
    public final int deleteByLabel(String label) {
        return (Integer) DaoSupport.inTransaction(database, () -> {
            // The shared statement must be released after each acquire so that later calls can
            // reuse it.
            SupportSQLiteStatement statement = preparedStatement.acquire();
            // Index 1 is the statement's only placeholder, the label.
            statement.bindString(1, label);
            try {
                // Returns the number of rows deleted; a label with no rows gives 0.
                return statement.executeUpdateDelete();
            } finally {
                preparedStatement.release(statement);
            }
        });
    }

}
