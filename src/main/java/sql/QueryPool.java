package sql;

import sqlquery.PooledQuery;
import sqlquery.SupportQuery;

/**
 * Room's RoomSQLiteQuery.acquire under the name some DAO code calls.
 */
public final class QueryPool {
    private QueryPool() {
    }

    /**
     * Each call wraps a new PooledQuery around a query from Room's pool; release() on it hands
     * that query back.
     */
    public static PooledQuery acquire(String sql, int argCount) {
        return SupportQuery.acquire(sql, argCount);
    }
}
