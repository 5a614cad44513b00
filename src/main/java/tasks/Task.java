package tasks;

import java.util.concurrent.Executor;

/**
 * Pending work that further work can be chained onto.
 */
public abstract class Task extends PendingResult {
    public abstract TaskImpl continueWithTask(Executor executor, Object continuation);
}
