/*
 * Wraps a query taken from Room's pool so that one object can be passed under every query
 * interface the DAO code expects. Each method passes its call to delegate. The value-first
 * bindString and the long binders bindInt and J come as SupportQuery defaults and land on
 * bindString and bindLong here. Call release() once, after the query has run, to give the delegate
 * back to Room's pool.
 */
package sqlquery;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * A query taken from Room's pool, seen under every query name the DAO code uses; release() gives
 * the pooled query back. SimpleQuery and RawQuery build one that is not pooled.
 */
public class PooledQuery implements SupportQuery,
        I0.J_2, app.database.PooledQuery, app.database.RoomSqlQuery, app.db.SqlQuery, db.PooledQuery, db.SqlQuery, db.QueryStatement, database.PooledQuery, database.SqlQuery, database.Query, database.BoundQuery, room.RoomQuery, room.RoomSQLiteQuery, room.SqlQuery, roomutil.RoomSQLiteQuery, sqlstore.SqlQuery, persistence.QueryStatement, app.room.RoomQuery, storage.RoomSQLiteQuery, storage.SqlQuery, storage.BoundQuery {
    /**
     * This is the pooled instance itself. After release() Room may hand it to another acquire, so
     * neither it nor this wrapper should be used again.
     */
    public final RoomSQLiteQuery delegate;

    public PooledQuery(RoomSQLiteQuery delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getSql() {
        return delegate.getSql();
    }

    @Override
    public int getArgCount() {
        // This is the argument count given at acquire. Indices passed to the binders are 1-based,
        // so they run from 1 up to this count.
        return delegate.getArgCount();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        // Copies the arguments bound so far onto the given compiled program. Room does this when
        // it runs the query.
        delegate.bindTo(statement);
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
     * Closing does not return the query to the pool. Only release() does.
     */
    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public void release() {
        delegate.release();
    }
}
