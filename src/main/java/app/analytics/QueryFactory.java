package app.analytics;

import sqlquery.PooledQuery;
import sqlquery.SupportQuery;

/**
 * Room's RoomSQLiteQuery.acquire under the name these DAOs call (acquire and create are the same).
 */
public final class QueryFactory {
    private QueryFactory() {
    }

    public static PooledQuery acquire(String sql, int argCount) {
        return SupportQuery.acquire(sql, argCount);
    }

    /**
     * create is only another name for acquire. Like any pooled Room query, the result should be
     * released after use.
     */
    public static PooledQuery create(String sql, int argCount) {
        return SupportQuery.acquire(sql, argCount);
    }
}
