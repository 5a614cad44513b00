package app.async;

/**
 * Told that a task was canceled.
 */
public interface CancelListener {
    /**
     * Called on the executor it was added with, and only for a canceled task.
     */
    void onCanceled();
}
