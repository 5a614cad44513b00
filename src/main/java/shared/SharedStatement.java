/*
 * Shares one compiled statement between calls: acquire hands out the shared statement when its
 * flag is free and compiles a fresh one otherwise, and release frees the flag only for the shared
 * instance. Each insert and handle method acquires, binds, executes and then releases in a finally
 * block, so the flag is freed even when binding or executing throws. Batch methods bind and run
 * each entity in turn on the same statement, and this class does not undo rows already written
 * when a later entity fails.
 */
package shared;

import androidx.room.RoomDatabase;

import builders.BuiltList;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import sqlite.WrappedStatement;

/**
 * Room's SharedSQLiteStatement, EntityInsertionAdapter and EntityDeletionOrUpdateAdapter, which
 * R8 merged into one class (kind 1 for insertion adapters, 0 for the others). It keeps one
 * compiled statement for createQuery() and reuses it while no other caller holds it; insert*
 * binds each entity and runs an insert, handle* binds and runs an update or delete.
 *
 * The names the adapters of the app extend are subclasses of this one. Each declares bind for the
 * statement type it uses; a bind that is not overridden hands on to the next statement type, so
 * whichever one a subclass overrides is the one that runs.
 */
public abstract class SharedStatement implements pool.StatementPool {
    public final RoomDatabase database;
    public final int kind;
    /**
     * Set to true while a caller holds the shared statement; compareAndSet in acquire lets only
     * one caller take it at a time.
     */
    private final AtomicBoolean lock = new AtomicBoolean(false);
    /**
     * Compiled by the first acquire that wins the flag and kept afterwards; volatile, so a release
     * on another thread compares against the current reference.
     */
    private volatile WrappedStatement statement;

    public SharedStatement(Object database, int kind) {
        this.database = (RoomDatabase) database;
        this.kind = kind;
    }

    public SharedStatement(Object database) {
        this(database, 0);
    }

    public abstract String createQuery();

    protected void assertNotMainThread() {
        database.assertNotMainThread();
    }

    private WrappedStatement createNewStatement() {
        return new WrappedStatement(database.compileStatement(createQuery()));
    }

    public WrappedStatement acquire() {
        // Room's main-thread check runs before the flag is touched, so if it throws, the shared
        // statement stays free.
        assertNotMainThread();
        if (lock.compareAndSet(false, true)) {
            if (statement == null) {
                statement = createNewStatement();
            }
            return statement;
        }
        // The shared statement is busy, so this caller gets its own; release ignores it because it
        // is not the shared instance.
        return createNewStatement();
    }

    public void release(androidx.sqlite.db.SupportSQLiteStatement released) {
        // Compared by reference: a statement compiled while the shared one was busy leaves the
        // flag as it is, so only the holder of the shared statement frees it.
        if (released == statement) {
            lock.set(false);
        }
    }

    // ---- binding: each default hands on to the next statement type ----

    public void bind(sqlite.SqlStatement statement, Object entity) {
        // Each overload casts to the next, more general type and calls that overload; the runtime
        // statement must be an instance of every type on the way, or a cast throws
        // ClassCastException.
        bind((sqlite.Statement) statement, entity);
    }

    public void bind(sqlite.Statement statement, Object entity) {
        bind((sqlite.StatementBinder) statement, entity);
    }

    public void bind(sqlite.StatementBinder statement, Object entity) {
        bind((sqlite.BoundStatement) statement, entity);
    }

    public void bind(sqlite.BoundStatement statement, Object entity) {
        bind((app.sqlite.BoundStatement) statement, entity);
    }

    public void bind(app.sqlite.BoundStatement statement, Object entity) {
        bind((app.sqlite.SqlStatement) statement, entity);
    }

    public void bind(app.sqlite.SqlStatement statement, Object entity) {
        bind((sql.SqlStatement) statement, entity);
    }

    public void bind(sql.SqlStatement statement, Object entity) {
        bind((sqlite.SupportSQLiteStatement) statement, entity);
    }

    public void bind(sqlite.SupportSQLiteStatement statement, Object entity) {
        bindEntity(statement, entity);
    }

    /**
     * The last step of the chain; adapters that bind by table override it.
     */
    public void bindEntity(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // Reached when no step of the chain is overridden, so an adapter without a binding fails
        // on its first insert or update.
        throw new UnsupportedOperationException("no binding for " + getClass().getName());
    }

    private void bindStatement(WrappedStatement stmt, Object entity) {
        // Casting to the first type of the chain starts binding at its most specific overload,
        // which lets a subclass override any single step.
        bind((sqlite.SqlStatement) stmt, entity);
    }

    // ---- insertion ----

    public final void insert(Object entity) {
        WrappedStatement stmt = acquire();
        try {
            bindStatement(stmt, entity);
            // The row id from executeInsert is dropped here; insertAndReturnId returns it.
            stmt.executeInsert();
        } finally {
            release(stmt);
        }
    }

    public final void insert(Object[] entities) {
        WrappedStatement stmt = acquire();
        try {
            // An empty array binds nothing, but the statement is still acquired and released.
            for (Object entity : entities) {
                bindStatement(stmt, entity);
                stmt.executeInsert();
            }
        } finally {
            release(stmt);
        }
    }

    public final void insert(Iterable entities) {
        WrappedStatement stmt = acquire();
        try {
            for (Object entity : entities) {
                bindStatement(stmt, entity);
                stmt.executeInsert();
            }
        } finally {
            release(stmt);
        }
    }

    public final long insertAndReturnId(Object entity) {
        WrappedStatement stmt = acquire();
        try {
            bindStatement(stmt, entity);
            return stmt.executeInsert();
        } finally {
            release(stmt);
        }
    }

    public final BuiltList insertAndReturnIdsList(Collection entities) {
        WrappedStatement stmt = acquire();
        try {
            // Sized to the collection up front; ids follow the iteration order of entities, so if
            // the two inserts of a two-entity list return 7 and 8, the list is [7, 8].
            BuiltList ids = new BuiltList(entities.size());
            for (Object entity : entities) {
                bindStatement(stmt, entity);
                ids.add(stmt.executeInsert());
            }
            return ids;
        } finally {
            release(stmt);
        }
    }

    public final BuiltList insertAndReturnIdsList(Object[] entities) {
        // Arrays.asList wraps the array in a list view, which supplies the Collection that the
        // list overload needs.
        return insertAndReturnIdsList(java.util.Arrays.asList(entities));
    }

    /**
     * insertAndReturnIdsList under the name some tasks call.
     */
    public final BuiltList loadAll(Collection entities) {
        return insertAndReturnIdsList(entities);
    }

    public final long[] insertAndReturnIdsArray(Collection entities) {
        // Copies the ids into a long array of the same length and order; an empty collection gives
        // a zero-length array.
        BuiltList ids = insertAndReturnIdsList(entities);
        long[] result = new long[ids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ids.get(i);
        }
        return result;
    }

    // ---- deletion and update ----

    public final int handle(Object entity) {
        WrappedStatement stmt = acquire();
        try {
            bindStatement(stmt, entity);
            // The result is the number of rows the update or delete changed, and 0 when no row
            // matched.
            return stmt.executeUpdateDelete();
        } finally {
            release(stmt);
        }
    }

    public final int handleMultiple(Iterable entities) {
        WrappedStatement stmt = acquire();
        try {
            int total = 0;
            Iterator iterator = entities.iterator();
            while (iterator.hasNext()) {
                bindStatement(stmt, iterator.next());
                // Counts add up across entities: deleting three entities when one row is already
                // gone gives 2.
                total += stmt.executeUpdateDelete();
            }
            return total;
        } finally {
            release(stmt);
        }
    }

    public final int handleMultiple(Object[] entities) {
        return handleMultiple(java.util.Arrays.asList(entities));
    }

    /**
     * handleAll, handleArray, handleList and applyAll are further names for handleMultiple and
     * give the same total.
     */
    public final int handleAll(Iterable entities) {
        return handleMultiple(entities);
    }

    public final int handleAll(Object[] entities) {
        return handleMultiple(entities);
    }

    public final int handleArray(Object[] entities) {
        return handleMultiple(entities);
    }

    public final int handleList(Iterable entities) {
        return handleMultiple(entities);
    }

    public final int applyAll(Object[] entities) {
        return handleMultiple(entities);
    }
}
