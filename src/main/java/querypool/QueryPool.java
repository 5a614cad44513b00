package querypool;

import sqlquery.PooledQuery;
import sqlquery.SupportQuery;

/**
 * Room's RoomSQLiteQuery.acquire under the name some relation loaders use: a pooled query for sql
 * with argCount arguments.
 */
public final class QueryPool {
    private QueryPool() {
    }

    public static PooledQuery acquire(String sql, int argCount) {
        // Nothing is added here; sql and argCount reach SupportQuery.acquire unchanged.
        return SupportQuery.acquire(sql, argCount);
    }
}
