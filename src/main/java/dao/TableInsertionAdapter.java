package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's insertion adapter for one table of the schema with the given conflict rule (IGNORE,
 * REPLACE or ABORT).
 */
public class TableInsertionAdapter extends EntityInsertionAdapter<Object> {
    public final String table;
    public final String conflict;

    public TableInsertionAdapter(RoomDatabase database, String table, String conflict) {
        super(database);
        this.table = table;
        this.conflict = conflict;
    }

    @Override
    protected String createQuery() {
        // Room caches this statement after first use, which is why table and conflict are final.
        return EntityBindings.insertQuery(table, conflict);
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        // Binds every column from index 1; no key binding follows.
        EntityBindings.bindAll(table, statement, entity);
    }
}
