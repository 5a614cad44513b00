package app.analytics;

import sqlquery.PooledQuery;
import sqlquery.SupportQuery;

/**
 * Room's RoomSQLiteQuery.acquire under the name the relation loader calls.
 */
public final class Queries {
    private Queries() {
    }

    public static PooledQuery acquire(String sql, int argCount) {
        // Same call as QueryFactory.acquire; argCount is the number of bind arguments.
        return SupportQuery.acquire(sql, argCount);
    }
}
