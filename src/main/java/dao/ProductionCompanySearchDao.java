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
 * Room DAO of production_company_search: the companies found for a query (label).
 */
public final class ProductionCompanySearchDao implements app.movie.data.RelationLoader {
    public D_2 database;
    public EntityInsertionAdapter insertionAdapter;
    public EntityDeletionOrUpdateAdapter deletionAdapter;
    public EntityDeletionOrUpdateAdapter updateAdapter;
    public SharedSQLiteStatement preparedStatement;

    public ProductionCompanySearchDao(D_2 database) {
        this.database = database;
        // IGNORE keeps a hit already stored; to refresh a query, call deleteByLabel before
        // insertAll, or the old hits stay.
        this.insertionAdapter = new TableInsertionAdapter(database, "production_company_search", "IGNORE");
        this.deletionAdapter = new TableChangeAdapter(database, "production_company_search", 0);
        this.updateAdapter = new TableChangeAdapter(database, "production_company_search", 1);
    }

    /**
     * Inserts the rows in one transaction (ignore on a key conflict).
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
     * The companies found for the query.
     */
    public final List getCompanies(String label) {
        // LEFT JOIN keeps every hit even when its company row is absent; such hits come back with
        // null company columns. The label must match exactly, and ORDER BY pcs_id keeps the stored
        // order.
        return DaoSupport.queryList(database, "production_company", "SELECT pc.* FROM production_company_search pcs LEFT JOIN production_company pc ON pc_id = pcs.production_company_id WHERE label = ? ORDER BY pcs.pcs_id", label);
    }

    /**
     * Drops the companies found for the query.
     */
    public final void deleteByLabel(String label) {
        // A label with no hits deletes nothing and is not an error.
        DaoSupport.inTransaction(database, () -> {
            // The label is passed as a bound argument, never spliced into the SQL text, so quotes
            // in a query need no escaping.
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM production_company_search WHERE label = ?", new Object[]{label});
            return null;
        });
    }


    /**
     * Maps each production_company_id key to its favorite_production_company row (the favourite
     * loader of the company DAO).
     */
    public final void loadFavorites(collection.LongSparseArray map) {
        // The cast needs the database to be an app.db.Dispatcher, or it throws ClassCastException.
        // A new favourite DAO is built on every call and fills the given map in place.
        new app.movie.data.FavoriteProductionCompanyDao((app.db.Dispatcher) database, 1).loadFavoritesByIds(map);
    }
}
