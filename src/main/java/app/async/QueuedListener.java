package app.async;

/**
 * An entry of a task's listener queue, told once when the task completes.
 */
public interface QueuedListener {
    /**
     * Called on the thread that completes or drains the task, with no lock held.
     */
    void onComplete(Task task);
}
