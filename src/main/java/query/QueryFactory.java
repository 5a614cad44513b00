package query;

import sqlquery.PooledQuery;
import sqlquery.SupportQuery;

/**
 * Room's RoomSQLiteQuery.acquire under the name some DAO code calls.
 */
public final class QueryFactory {
    private QueryFactory() {
    }

    /**
     * create and acquire are the same call; both hand their arguments unchanged to
     * SupportQuery.acquire.
     */
    public static PooledQuery create(String sql, int argCount) {
        return SupportQuery.acquire(sql, argCount);
    }

    public static PooledQuery acquire(String sql, int argCount) {
        return SupportQuery.acquire(sql, argCount);
    }
}
