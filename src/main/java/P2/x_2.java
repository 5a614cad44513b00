package P2;

import sqlquery.PooledQuery;

/**
 * Room's pooled query under the name the hubs use: d(sql, argCount) takes a query with that many
 * arguments from the pool.
 */
public final class x_2 {
    private x_2() {
    }

    public static PooledQuery d(String sql, int argCount) {
        return app.analytics.QueryFactory.acquire(sql, argCount);
    }
}
