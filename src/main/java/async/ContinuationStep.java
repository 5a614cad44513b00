package async;

/**
 * Work to run once a task completes, given that task: its value (or, for a task continuation, the
 * task whose outcome is taken over).
 */
public interface ContinuationStep {
    /**
     * A thrown exception fails the continuation's task instead of escaping.
     */
    Object onComplete(PendingTask task) throws Exception;
}
