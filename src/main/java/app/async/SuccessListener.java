package app.async;

/**
 * Told that a task completed, whatever the outcome; the task is passed in.
 */
public interface SuccessListener {
    /**
     * Despite the name, this is also called for failed and canceled tasks; check isSuccessful.
     */
    void onSuccess(Task task);
}
