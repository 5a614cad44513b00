package work;

import java.util.ArrayList;
import java.util.List;

import executors.SerialExecutor;

/**
 * Schedules pending work on its serial executor: ActionRunnable 11 hands it a CompatTask (kind 6)
 * that runs the work queued so far.
 */
public final class WorkScheduler {
    public final SerialExecutor executor;
    public final List<Runnable> pending = new ArrayList<>();

    public WorkScheduler(SerialExecutor executor) {
        this.executor = executor;
    }

    /** Runs and forgets the work queued so far. */
    public final void runPending() {
        List<Runnable> toRun;
        // Taken and cleared under the lock, so work queued while these run waits for the next
        // call.
        synchronized (pending) {
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }
}
