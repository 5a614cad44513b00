package app.async;

/**
 * Told the exception of a task that failed.
 */
public interface FailureListener {
    /**
     * Never called for a canceled task, which has no exception.
     */
    void onFailure(Exception exception);
}
