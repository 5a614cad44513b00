package scheduling;

import model.WorkItem;

/**
 * Schedules work after a delay through its delegate (TaskRunnable 6 hands the work on).
 */
public class Scheduler {
    public static final String TAG = "DelayedWorkTracker";
    /**
     * The delegate does the actual scheduling; this class only holds it.
     */
    public final Delegate delegate;

    public Scheduler(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Schedules work for real. */
    public interface Delegate {
        void schedule(WorkItem item);
    }
}
