package app.async;

/**
 * Work to run once a task completes, given that task.
 */
public interface TaskContinuation {
    /**
     * Called for every outcome, so the task may have failed or been canceled.
     */
    Object run(Task task) throws Exception;
}
