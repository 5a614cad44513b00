package dao;

/**
 * A shared statement of the app's merged adapter family (see shared.SharedStatement) with fixed
 * SQL; callers acquire it, bind its parameters and release it.
 */
public abstract class FixedStatement extends database.StatementAdapter {
    public final String sql;

    public FixedStatement(Object database, String sql) {
        super(database, 0);
        this.sql = sql;
    }

    /**
     * Returns the same SQL on every call, so one compiled statement can serve every acquire.
     */
    @Override
    public String createQuery() {
        return sql;
    }
}
