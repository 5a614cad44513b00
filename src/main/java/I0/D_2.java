package I0;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's RoomDatabase as the generated database names it: e() builds the invalidation tracker,
 * f() the open helper, g() the auto migrations, i() the required auto-migration specs and j() the
 * required type converters. The other names the files give a database (app.room.Dispatcher and the
 * classes above it) are superclasses of this one, so one database object serves them all.
 */
public abstract class D_2 extends app.room.Dispatcher {

    /** The invalidation tracker (the one e() made), set while the database is constructed. */
    public s_2 e;


    public abstract s_2 e();

    public abstract O0.e_2 f(h_2 config);

    public abstract List g(LinkedHashMap map);

    public abstract Set i();

    public abstract Map j();

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Called once while the database is constructed; the field keeps the tracker for the
        // callers that read it by its short name.
        s_2 tracker = e();
        this.e = tracker;
        return tracker;
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return f(new h_2(config));
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return g(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return i();
    }

    @Override
    protected final Map getRequiredTypeConverters() {
        return j();
    }

    /**
     * Empties every table of the schema in one transaction, as Room's generated clearAllTables
     * does.
     */
    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // The cast holds because createInvalidationTracker returns the tracker from e(), which is
        // always an s_2.
        String[] tables = ((s_2) getInvalidationTracker()).tableNames;
        try {
            beginTransaction();
            // Foreign keys are checked at commit, not per delete, so tables can be emptied in any
            // order.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            db.setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs in finally, after the transaction ends whether it committed or not, so the WAL
            // is checkpointed into the main file.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it is skipped while an outer transaction is
            // still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Called by the open delegate when the file is created: runs the builder's callbacks.
     */
    public final void dispatchCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    /**
     * Called by the open delegate on every open: keeps the database, starts change tracking and
     * runs the builder's callbacks.
     */
    public final void dispatchOpen(SupportSQLiteDatabase db) {
        // Kept before tracking starts and the callbacks run, so both see the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    /** Compiles the statement of a shared statement (n.d_2) against this database. */
    public final androidx.sqlite.db.SupportSQLiteStatement d(String sql) {
        // compileStatement asserts that it is not on the main thread, so callers must stay off it.
        return compileStatement(sql);
    }
}
