package analytics;

/**
 * One available trigger: its id and when it was made.
 */
public final class TriggerEntry {
    public final int id;
    public final long timestamp;

    /**
     * Both values are fixed at construction.
     */
    public TriggerEntry(int id, long timestamp) {
        this.id = id;
        this.timestamp = timestamp;
    }
}
