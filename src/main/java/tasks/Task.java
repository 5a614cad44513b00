package tasks;

import async.ContinuationEntry;
import async.ContinuationStep;
import async.PendingTaskImpl;

import java.util.concurrent.Executor;

/**
 * Pending work that further work can be chained onto (the app's task, async.PendingTaskImpl, under
 * the name the crash-report worker and the heartbeat use): a continuation gives a TaskImpl.
 */
public abstract class Task extends PendingTaskImpl {
    /** A task completed as the task the step returns for this task once it completes. */
    @Override
    public final TaskImpl continueWithTask(Executor executor, ContinuationStep step) {
        TaskImpl next = new TaskImpl();
        // The listener is added before the check, so a task that has already completed still runs
        // the step at once.
        this.listeners.add(new ContinuationEntry(executor, step, next, 1));
        notifyIfComplete();
        // Returned still pending; it completes later as the task the step returns.
        return next;
    }

    /** Hands the waiting listeners the task when it has completed. */
    public final void flushIfComplete() {
        notifyIfComplete();
    }
}
