package async;

/**
 * An entry of a task's listener list, told once when the task completes.
 */
public interface TaskListener {
    /**
     * Called outside the task's lock, on whichever thread completes or notifies the task.
     */
    void onComplete(PendingTaskImpl task);
}
