/*
 * Gives the InsertionAdapter base its SQL text and a binder that writes one SystemIdInfo into the
 * statement's two placeholders.
 */
package workdb;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import database.InsertionAdapter;

/**
 * Inserts SystemIdInfo rows (kind 2), replacing the row of the same work spec id.
 */
public final class EntityInserter extends InsertionAdapter {
    public final Object owner;
    /**
     * Stored as given; nothing in this class reads it.
     */
    public final int kind;

    public EntityInserter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        // Any other entity type fails here with a ClassCastException.
        SystemIdInfo info = (SystemIdInfo) entity;
        // A null id is bound as SQL NULL, because bindString does not accept null.
        if (info.workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, info.workSpecId);
        }
        statement.bindLong(2, info.systemId);
    }
}
