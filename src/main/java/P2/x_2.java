package P2;

/**
 * Room's query acquisition under the name R8 gave it: d takes a pooled query for sql with
 * argCount bind arguments.
 */
public final class x_2 {
    private x_2() {
    }

    public static sqlquery.PooledQuery d(String sql, int argCount) {
        // argCount should match the number of bind placeholders in sql.
        return sqlquery.SupportQuery.acquire(sql, argCount);
    }
}
