package app.room;

import androidx.room.RoomSQLiteQuery;

import sqlquery.PooledQuery;

/**
 * SQLite's SimpleSQLiteQuery: a query without arguments that is not taken from the pool, so
 * release() keeps it.
 */
public class SimpleQuery extends PooledQuery {
    public SimpleQuery(String sql) {
        super(RoomSQLiteQuery.copyFrom(new androidx.sqlite.db.SimpleSQLiteQuery(sql)));
    }

    /**
     * Does nothing: this instance did not come from the pool, so it is not returned to it.
     */
    @Override
    public void release() {
    }
}
