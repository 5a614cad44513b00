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
 * Room DAO of category: the watch statuses (1 To watch, 2 Watched) and the user's own lists.
 */
public final class CategoryDao {
    public D_2 database;
    public EntityInsertionAdapter insertionAdapter;
    public EntityDeletionOrUpdateAdapter deletionAdapter;
    public EntityDeletionOrUpdateAdapter updateAdapter;
    public SharedSQLiteStatement preparedStatement;

    public CategoryDao(D_2 database) {
        this.database = database;
        // IGNORE keeps the stored row on a key conflict, so insert then returns -1 and insertAll
        // skips that row.
        this.insertionAdapter = new TableInsertionAdapter(database, "category", "IGNORE");
        // Kind 0 deletes by the row's key and kind 1 updates by it.
        this.deletionAdapter = new TableChangeAdapter(database, "category", 0);
        this.updateAdapter = new TableChangeAdapter(database, "category", 1);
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
        // inTransaction returns the callable's result, which is unboxed here to the row id.
        return (Long) DaoSupport.inTransaction(database, () -> insertionAdapter.insertAndReturnId(entity));
    }

    /**
     * Suspending insertAll for coroutine callers.
     */
    public final Object save(List entities, Continuation<? super Unit> continuation) {
        // Runs on Room's executor, so it is safe to call from the main thread; the caller resumes
        // when the write is done.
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
     * Every category, statuses first.
     */
    public final List getAll() {
        // Ordering by c_id puts the fixed statuses first, because they take ids 1 and 2.
        return DaoSupport.queryList(database, "category", "SELECT * FROM category ORDER BY c_id");
    }

    /**
     * Every category, observed.
     */
    public final LiveData getCategories() {
        return DaoSupport.liveList(database, new String[]{"category"}, "category", "SELECT * FROM category ORDER BY c_id");
    }

    /**
     * The category with the id, or null.
     */
    public final CategoryEntity get(long id) {
        // id is bound as a parameter; when no row matches, the result is null.
        return (CategoryEntity) DaoSupport.queryFirst(database, "category", "SELECT * FROM category WHERE c_id = ?", id);
    }

    /**
     * Writes the fixed watch statuses, replacing stored rows with the same ids.
     */
    public final Object replaceWatchStatuses(List statuses, Continuation<? super Unit> continuation) {
        // A separate REPLACE adapter is needed, because the shared adapter ignores conflicts and
        // would keep old status rows.
        TableInsertionAdapter replace = new TableInsertionAdapter(database, "category", "REPLACE");
        return DaoSupport.execute(database, () -> {
            replace.insert(statuses);
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * Deletes a list together with its movie links.
     */
    public final void deleteCategory(CategoryEntity category) {
        // One transaction, so the links and the list are removed together or not at all.
        DaoSupport.inTransaction(database, () -> {
            // The links are deleted before the category row, inside the same transaction.
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM category_movie WHERE category_id = ?", new Object[]{category.id});
            deletionAdapter.handle(category);
            return null;
        });
    }

}
