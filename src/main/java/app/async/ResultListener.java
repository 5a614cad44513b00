package app.async;

/**
 * Told the result of a task that succeeded.
 */
public interface ResultListener {
    /**
     * The result may be null when the task was completed with null.
     */
    void onResult(Object result);
}
