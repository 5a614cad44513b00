package app.movie.data;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import shared.SharedStatement;
import sqlite.WrappedStatement;

/**
 * A DAO write keyed by one id, run in a transaction (the caller runs it on Room's transaction
 * executor). Kind 3 drops the cached movies of a company through the company-movies DAO's shared
 * statement.
 */
public final class IdTask implements Callable {
    public final Object owner;
    public final int id;
    public final int kind;

    public IdTask(Object owner, int id, int kind) {
        this.owner = owner;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        // Only kind 3 is implemented; any other kind fails before touching the database.
        if (kind != 3) {
            throw new IllegalArgumentException("kind " + kind);
        }
        MovieCardLoader loader = (MovieCardLoader) owner;
        SharedStatement shared = (SharedStatement) loader.upsertAdapter;
        RoomDatabase database = (RoomDatabase) loader.database;
        // Acquired before the transaction and released in the outer finally, so it returns to the
        // pool even if beginTransaction throws.
        WrappedStatement statement = shared.acquire();
        // The int id widens to long for placeholder 1.
        statement.bindLong(1, id);
        try {
            database.beginTransaction();
            try {
                // The affected row count is ignored, so deleting zero rows is not an error.
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
        return kotlin.Unit.INSTANCE;
    }
}
