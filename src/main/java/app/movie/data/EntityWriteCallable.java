/*
 * Inserts an array of CategoryEntity through one of two StatementAdapters held by the shared
 * store, inside a transaction on dao.primaryValue. Kind 0 uses dao.bundleCache and any other value
 * uses dao.context. call simply delegates to runWrite, whose only result is VoidResult.INSTANCE.
 */
package app.movie.data;

import db.Dispatcher;
import db.StatementAdapter;
import app.movie.entity.CategoryEntity;
import lang.VoidResult;

import java.util.concurrent.Callable;

public final class EntityWriteCallable implements Callable {
    public final int kind;
    public final SharedBundleStore dao;
    public final CategoryEntity[] entities;

    public EntityWriteCallable(final SharedBundleStore dao, final CategoryEntity[] entities, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entities = entities;
    }

    public final VoidResult runWrite() {
        final VoidResult result;
        result = VoidResult.INSTANCE;
        final var entities = this.entities;
        final var dao = this.dao;
        final var kind = this.kind;
        switch (kind) {
            case 0: {
                final var insertAdapter = dao.bundleCache;
                final var database = (Dispatcher) dao.primaryValue;
                database.beginTransaction();
                try {
                    ((StatementAdapter) insertAdapter).insert(entities);
                    // This line is reached only if insert returns normally. An exception skips it,
                    // endTransaction still runs, and the exception reaches the caller.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                break;
            }
            default: {
                final var insertAdapter = dao.context;
                // The cast to StatementAdapter on the next insert fails at runtime if the chosen
                // store field holds another type.
                final var database = (Dispatcher) dao.primaryValue;
                database.beginTransaction();
                try {
                    ((StatementAdapter) insertAdapter).insert(entities);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                break;
            }
        }
        return result;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                return runWrite();
            }
            default: {
                return runWrite();
            }
        }
    }
}
