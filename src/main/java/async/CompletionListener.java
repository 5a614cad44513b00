package async;

import pending.PendingTask;

/**
 * Play services' OnCompleteListener under the name R8 gave it: told once when the task has
 * finished, successfully or not.
 */
public interface CompletionListener {
    /**
     * getResult throws on a failed or canceled task, so check isSuccessful before reading it.
     */
    void onComplete(PendingTask task);
}
