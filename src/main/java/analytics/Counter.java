package analytics;

/**
 * A delayed step run on the measurement worker (TaskRunnable 24): scheduledAt is when it was
 * scheduled, 0 when nothing is pending.
 */
public abstract class Counter {
    /**
     * Zero means nothing is pending.
     */
    public long scheduledAt;

    public abstract void fire();
}
