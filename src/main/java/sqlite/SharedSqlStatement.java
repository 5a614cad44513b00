package sqlite;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A compiled statement shared by its callers: acquire gives it (compiling it the first time, or a
 * fresh one while it is in use), release hands it back.
 */
public abstract class SharedSqlStatement {
    public final RoomDatabase database;
    /**
     * True while the cached statement is out, so only one caller holds it at a time.
     */
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private Statement statement;

    protected SharedSqlStatement(RoomDatabase database) {
        this.database = database;
    }

    /** The statement's SQL. */
    public abstract String createQuery();

    public final Statement acquire() {
        // Room fails here on the main thread unless the database allows main-thread queries.
        database.assertNotMainThread();
        // Only the caller that flips the flag gets the cached statement, so the SQL is compiled
        // once and then reused.
        if (lock.compareAndSet(false, true)) {
            if (statement == null) {
                statement = new Statement(database.compileStatement(createQuery()));
            }
            return statement;
        }
        // While the cached one is out, each caller gets its own freshly compiled statement, which
        // is never cached.
        return new Statement(database.compileStatement(createQuery()));
    }

    public final void release(Statement released) {
        // Only handing back the cached statement clears the flag; a statement compiled for one
        // caller changes nothing here.
        if (released == statement) {
            lock.set(false);
        }
    }

    /** A compiled statement; bindString takes the value first, then the 1-based index. */
    public static final class Statement {
        public final SupportSQLiteStatement delegate;

        public Statement(SupportSQLiteStatement delegate) {
            this.delegate = delegate;
        }

        public void bindNull(int index) {
            delegate.bindNull(index);
        }

        /**
         * The reverse of SupportSQLiteStatement.bindString: value first, then index.
         */
        public void bindString(String value, int index) {
            delegate.bindString(index, value);
        }

        public int executeUpdateDelete() {
            return delegate.executeUpdateDelete();
        }
    }
}
