package sqlquery;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.TreeMap;

/**
 * Room's RoomSQLiteQuery as the DAO code names it: a query with its bound arguments, taken from
 * Room's pool (acquire) and given back with release(). The pool is exposed under every name the
 * callers read (queryPool, pool, POOL, cache, R, QUERY_POOL). The string binders R8 renamed take the value
 * first; bindInt and J bind a long.
 */
public interface SupportQuery extends SupportSQLiteQuery, SupportSQLiteProgram, query.Source {
    /**
     * All six names are the one TreeMap of Room's pool; a change through one is seen through every
     * other.
     */
    TreeMap queryPool = RoomSQLiteQuery.queryPool;
    TreeMap pool = queryPool;
    TreeMap POOL = queryPool;
    TreeMap cache = queryPool;
    TreeMap R = queryPool;
    TreeMap QUERY_POOL = queryPool;

    /**
     * Hands the query back to the pool; it must not be used afterwards.
     */
    void release();

    /**
     * Value first, index second, the reverse of SupportSQLiteProgram.bindString.
     */
    default void bindString(String value, int index) {
        bindString(index, value);
    }

    /**
     * Despite its name this binds a long, so an int value is widened.
     */
    default void bindInt(int index, long value) {
        bindLong(index, value);
    }

    default void J(int index, long value) {
        bindLong(index, value);
    }

    /**
     * Room's RoomSQLiteQuery.acquire: a pooled query for sql with argCount arguments.
     */
    static PooledQuery acquire(String sql, int argCount) {
        return new PooledQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }
}
