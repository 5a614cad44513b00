package workdb;

import androidx.room.RoomDatabase;

import sqlite.SharedSqlStatement;

/**
 * A shared statement of the SystemIdInfo table; kind 0 deletes the row of one work spec id.
 */
public final class WorkStatement extends SharedSqlStatement {
    public final Object owner;
    public final int kind;

    public WorkStatement(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        // One placeholder, the work spec id; the same text is returned whatever kind is.
        return "DELETE FROM SystemIdInfo where work_spec_id=?";
    }
}
