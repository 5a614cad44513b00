package pool;

import sqlquery.PooledQuery;
import sqlquery.SupportQuery;

/**
 * Room's RoomSQLiteQuery.acquire under the name the relation fillers use: a pooled query for sql
 * with argCount arguments.
 */
public final class QueryFactory {
    private QueryFactory() {
    }

    public static PooledQuery acquire(String sql, int argCount) {
        // argCount sizes the bind arguments, so it must cover every placeholder in sql.
        return SupportQuery.acquire(sql, argCount);
    }
}
