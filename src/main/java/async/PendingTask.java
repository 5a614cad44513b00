package async;

/**
 * Work that completes once, with a result or an exception, or is canceled.
 */
public abstract class PendingTask {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /**
     * A canceled task is complete, yet neither successful nor carrying an exception.
     */
    public abstract boolean isCanceled();

    /** The result; throws when the task is not complete or did not succeed. */
    public abstract Object getResult();

    /** The exception the task failed with, or null. */
    public abstract Exception getException();
}
