package work;

/**
 * The constraint-tracking side of a worker as the work hub sees it: P its lock, Q whether its
 * constraints have stopped holding (then the work is retried), R the future of its result.
 */
public class ConstraintTrackingWorker {
    public final Object P = new Object();
    /**
     * Volatile, so readers on other threads see writes without taking P.
     */
    public volatile boolean Q;
    public final ResultFuture R = new ResultFuture();
}
