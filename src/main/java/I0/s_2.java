package I0;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

/**
 * Room's InvalidationTracker for the given tables; tableNames keeps the list for clearAllTables.
 */
public final class s_2 extends InvalidationTracker {
    public final String[] tableNames;

    public s_2(RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        super(database, (Map<String, String>) shadowTablesMap, (Map<String, Set<String>>) viewTables, tableNames);
        this.tableNames = tableNames;
    }
}
