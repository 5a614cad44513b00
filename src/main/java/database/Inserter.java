package database;

import androidx.room.RoomDatabase;

import dao.TableInsertionAdapter;

/**
 * Room's EntityInsertionAdapter as the bulk-insert tasks name it: insert(T[]) writes every row of
 * the array into the adapter's table.
 */
public class Inserter extends TableInsertionAdapter {
    public Inserter(RoomDatabase database, String table, String conflict) {
        super(database, table, conflict);
    }
}
