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
 * Room DAO of production_company_movie: the cached movies of a company.
 */
public final class ProductionCompanyMovieDao {
    public D_2 database;
    public EntityInsertionAdapter insertionAdapter;
    public EntityDeletionOrUpdateAdapter deletionAdapter;
    public EntityDeletionOrUpdateAdapter updateAdapter;
    public SharedSQLiteStatement preparedStatement;

    /**
     * The int is the selector R8 gave the merged constructor; it does not change the DAO.
     */
    public ProductionCompanyMovieDao(D_2 database, int variant) {
        // variant is never read, so every value builds the same adapters.
        this.database = database;
        // IGNORE keeps an entry already stored. To refresh a company's list, call
        // deleteByCompanyId before insertAll, or the old entries stay.
        this.insertionAdapter = new TableInsertionAdapter(database, "production_company_movie", "IGNORE");
        this.deletionAdapter = new TableChangeAdapter(database, "production_company_movie", 0);
        this.updateAdapter = new TableChangeAdapter(database, "production_company_movie", 1);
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
     * The cached movies of a company.
     */
    public final List getMovies(int companyId) {
        // LEFT JOIN keeps every entry even when its movie row is absent; such entries come back
        // with null movie columns. ORDER BY pcm_id keeps the stored order.
        return DaoSupport.queryList(database, "movie", "SELECT m.* FROM production_company_movie pcm LEFT JOIN movie m ON m_id = pcm.movie_id WHERE pcm.production_company_id = ? ORDER BY pcm.pcm_id", companyId);
    }

    /**
     * Drops the cached movies of a company.
     */
    public final void deleteByCompanyId(int companyId) {
        // A company with no entries deletes nothing and is not an error.
        DaoSupport.inTransaction(database, () -> {
            // companyId is passed as a bound argument, never spliced into the SQL text.
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM production_company_movie WHERE production_company_id = ?", new Object[]{companyId});
            return null;
        });
    }

}
