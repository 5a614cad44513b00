package pending;

/**
 * The writing side of a PendingTask: sets its result or its failure, once.
 */
public final class CompletionSource {
    public final PendingTask task = new PendingTask();

    public final boolean trySetResult(Object result) {
        // Returns false when the task is already complete, so the first result or failure wins.
        return task.finish(result, null);
    }

    public final boolean trySetException(Exception exception) {
        return task.finish(null, exception);
    }
}
