package I0;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import app.db.TrackingLiveData;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room's InvalidationTracker for the given tables; tableNames keeps the list for clearAllTables.
 */
public final class s_2 extends InvalidationTracker {
    public final String[] tableNames;
    public final RoomDatabase database;

    public s_2(RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        super(database, (Map<String, String>) shadowTablesMap, (Map<String, Set<String>>) viewTables, tableNames);
        // The array is kept as given, and clearAllTables empties the tables in this order.
        this.tableNames = tableNames;
        this.database = database;
    }

    /**
     * Room's createLiveData, returning the tracking LiveData under the names the callers use.
     */
    @Override
    public TrackingLiveData createLiveData(String[] tableNames, boolean inTransaction, Callable computeFunction) {
        return new TrackingLiveData(database, tableNames, inTransaction, computeFunction);
    }

    /** createLiveData under its short name. */
    public final TrackingLiveData b(String[] tableNames, boolean inTransaction, Callable computeFunction) {
        // Same result as createLiveData, so an override of that method changes this one too.
        return createLiveData(tableNames, inTransaction, computeFunction);
    }

    @Override
    public TrackingLiveData createLiveData(String[] tableNames, Callable computeFunction) {
        // The two-argument form always runs the query outside a transaction.
        return createLiveData(tableNames, false, computeFunction);
    }
}
