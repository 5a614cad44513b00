package tasks;

/**
 * The task that work completes; see async.PendingTaskImpl for its rules.
 */
public final class TaskImpl extends Task {
}
