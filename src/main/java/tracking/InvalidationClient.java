package tracking;

/**
 * Room's MultiInstanceInvalidationClient: the tracker whose local observers hear about table
 * changes made by other processes.
 */
public final class InvalidationClient {
    public final TableTracker tracker;

    public InvalidationClient(TableTracker tracker) {
        // The tracker is kept by reference and not copied.
        this.tracker = tracker;
    }
}
