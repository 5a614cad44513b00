/*
 * Wraps one compiled statement so it can be passed under any of several statement interfaces. Each
 * method shown here passes its call straight to delegate and returns the delegate's result. The
 * value-first binders inherited from sqlite.SupportSQLiteStatement reach the delegate through this
 * class's bindString(int, String).
 */
package sqlite;

import java.io.IOException;

/**
 * One compiled SQLite statement seen under every statement name the adapters use; each call is
 * handed to the statement the database compiled.
 */
public final class WrappedStatement implements SqlStatement, Statement, BoundStatement, StatementBinder,
        app.sqlite.BoundStatement, app.sqlite.SqlStatement, sql.SqlStatement {
    /**
     * The wrapper keeps no state of its own, so binding or executing through delegate directly
     * acts on the same compiled statement.
     */
    public final androidx.sqlite.db.SupportSQLiteStatement delegate;

    public WrappedStatement(androidx.sqlite.db.SupportSQLiteStatement delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute() {
        delegate.execute();
    }

    /**
     * The inherited executeUpdate default calls this, so it also returns the delegate's count of
     * changed rows.
     */
    @Override
    public int executeUpdateDelete() {
        return delegate.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return delegate.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return delegate.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return delegate.simpleQueryForString();
    }

    @Override
    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        delegate.bindDouble(index, value);
    }

    /**
     * The inherited bindString(String, int) and bindText defaults call this, so bindString("x", 1)
     * ends up as delegate.bindString(1, "x").
     */
    @Override
    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        delegate.clearBindings();
    }

    /**
     * This closes only the delegate, since the wrapper holds nothing else.
     */
    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
