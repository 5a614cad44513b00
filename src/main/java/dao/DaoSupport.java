package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * What Room's generated DAO methods share: running a query and reading its rows through
 * EntityBindings, observing tables as LiveData, and running a write off the main thread for a
 * suspending caller. Values are always bound as parameters.
 */
public final class DaoSupport {
    private DaoSupport() {
    }

    static int column(Cursor cursor, String name) {
        // Throws when the column is missing, so a schema mismatch fails on read instead of giving
        // wrong values.
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    static String string(Cursor cursor, int index) {
        // A NULL column gives null rather than text.
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * Every row of the query, read as rows of table.
     */
    public static List queryList(RoomDatabase database, String table, String sql, Object... args) {
        // false means the cursor is not copied, and null means no cancellation signal.
        Cursor cursor = DBUtil.query(database, new SimpleSQLiteQuery(sql, args), false, null);
        try {
            // Sized to the row count, so the list does not grow while rows are read.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(EntityBindings.read(table, cursor));
            }
            return list;
        } finally {
            // Closed in finally, so the cursor is also closed when reading a row throws.
            cursor.close();
        }
    }

    /**
     * The first row of the query read as a row of table, or null when there is none.
     */
    public static Object queryFirst(RoomDatabase database, String table, String sql, Object... args) {
        Cursor cursor = DBUtil.query(database, new SimpleSQLiteQuery(sql, args), false, null);
        try {
            // Only the first row is read, and any further rows are ignored.
            return cursor.moveToFirst() ? EntityBindings.read(table, cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * The first column of the first row as a long, 0 when there is no row.
     */
    public static long queryLong(RoomDatabase database, String sql, Object... args) {
        Cursor cursor = DBUtil.query(database, new SimpleSQLiteQuery(sql, args), false, null);
        try {
            // A NULL value gives 0 as well, as SUM does over no rows.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
        }
    }

    /**
     * The first column of every row as a long.
     */
    public static List queryLongs(RoomDatabase database, String sql, Object... args) {
        Cursor cursor = DBUtil.query(database, new SimpleSQLiteQuery(sql, args), false, null);
        try {
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.getLong(0));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    /**
     * The query's rows as LiveData, read again whenever one of the tables changes.
     */
    public static LiveData liveList(RoomDatabase database, String[] tables, String table, String sql, Object... args) {
        // false means the query does not run inside a transaction; any change to one of the tables
        // triggers a new read.
        return database.getInvalidationTracker().createLiveData(tables, false, (Callable) () -> queryList(database, table, sql, args));
    }

    /**
     * The query's first value as LiveData, read again whenever one of the tables changes.
     */
    public static LiveData liveLong(RoomDatabase database, String[] tables, String sql, Object... args) {
        // Narrowed to int, so a value above Integer.MAX_VALUE wraps; for example, 2147483648
        // becomes -2147483648.
        return database.getInvalidationTracker().createLiveData(tables, false, (Callable) () -> (int) queryLong(database, sql, args));
    }

    /**
     * Runs the callable in a transaction on Room's transaction executor and resumes the caller with
     * its result.
     */
    public static Object execute(RoomDatabase database, Callable callable, Continuation continuation) {
        // true asks Room to run the block on its transaction executor; runInTransaction makes the
        // callable's writes one unit.
        return CoroutinesRoom.execute(database, true, () -> database.runInTransaction(callable), continuation);
    }

    /**
     * Runs the callable in a transaction on the calling thread.
     */
    public static Object inTransaction(RoomDatabase database, Callable callable) {
        // Throws when called inside a suspending transaction, where blocking this thread could
        // deadlock.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            Object result = callable.call();
            // Only reached when the callable returns; after a throw, endTransaction rolls the
            // writes back.
            database.setTransactionSuccessful();
            return result;
        } catch (RuntimeException e) {
            // Unchecked exceptions pass through unchanged; checked ones are wrapped by the next
            // catch.
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // Always ends the transaction, and commits only when it was marked successful.
            database.endTransaction();
        }
    }
}
