package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's deletion or update adapter for one table: kind 0 deletes rows by primary key, any other
 * kind rewrites every column of the row with the entity's primary key.
 */
public class TableChangeAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final String table;
    public final int kind;

    public TableChangeAdapter(RoomDatabase database, String table, int kind) {
        super(database);
        this.table = table;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Any kind other than 0 builds the update query.
        return kind == 0 ? EntityBindings.deleteQuery(table) : EntityBindings.updateQuery(table);
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        if (kind == 0) {
            EntityBindings.bindKey(table, statement, entity, 1);
        } else {
            EntityBindings.bindAll(table, statement, entity);
            // The SET part binds every column at 1..n, so the WHERE key follows at n+1. For a
            // table of 5 columns the key goes to 6.
            EntityBindings.bindKey(table, statement, entity, EntityBindings.columnCount(table) + 1);
        }
    }
}
