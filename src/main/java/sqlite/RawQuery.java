package sqlite;

import app.room.SimpleQuery;

/**
 * SQLite's SimpleSQLiteQuery under the name the filtered list queries use.
 */
public final class RawQuery extends SimpleQuery {
    /**
     * The SQL text goes to SimpleQuery unchanged; this constructor takes no arguments to bind.
     */
    public RawQuery(String sql) {
        super(sql);
    }
}
