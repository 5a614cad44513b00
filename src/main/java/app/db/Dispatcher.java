package app.db;

/**
 * Room's RoomDatabase (through I0.D_2) under the name the DAOs of this package use. The names
 * are stacked one on another, with MovieDatabase at the top, so the one database object is each.
 */
public abstract class Dispatcher extends database.Dispatcher {
    /** Marks the open transaction successful, so endTransaction commits it. */
    @SuppressWarnings("deprecation")
    public final void markSuccessful() {
        // Call only inside an open transaction; without it, endTransaction rolls the work back.
        setTransactionSuccessful();
    }
}
