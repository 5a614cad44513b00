package b1;

import androidx.room.RoomDatabase;

import app.movie.data.FavoritePersonDao2;
import app.movie.data.FavoritePersonLoader;

import java.util.concurrent.Callable;

import pool.StatementPool;
import sql.SqlStatement;

/**
 * Room's generated task that clears a cached person list before a fresh first page is stored,
 * run by the coroutine Room call (Y4.a_2.g): kind 8 empties person_popular through the popular
 * DAO (FavoritePersonDao2), any other kind person_trending through FavoritePersonLoader.
 */
public final class i_2 implements Callable {
    public final int kind;
    public final Object owner;

    public i_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        RoomDatabase database;
        StatementPool pool;
        // The two DAO kinds keep their database and statement pool in differently named fields.
        if (kind == 8) {
            FavoritePersonDao2 dao = (FavoritePersonDao2) owner;
            database = (RoomDatabase) dao.rootLayout;
            pool = (StatementPool) dao.ytsRecycler;
        } else {
            FavoritePersonLoader dao = (FavoritePersonLoader) owner;
            database = (RoomDatabase) dao.database;
            pool = (StatementPool) dao.loader;
        }
        // Released in the outer finally, so the statement returns to the pool even when the delete
        // or the transaction throws.
        SqlStatement statement = pool.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marked successful only after the delete; if the delete throws, endTransaction
                // rolls back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            pool.release(statement);
        }
        // Returns Unit so the coroutine Room call treats the task as yielding no value.
        return kotlin.Unit.INSTANCE;
    }
}
