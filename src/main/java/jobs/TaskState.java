package jobs;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/**
 * A job's completion: completeWith takes a value, or an ExceptionalResult to fail it. Only the
 * first completion counts.
 */
public class TaskState {
    /**
     * No parent job, so cancelling any other job never cancels this completion.
     */
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred((Job) null);

    /**
     * Returns false when already completed; the later state is then dropped.
     */
    public boolean completeWith(Object state) {
        if (state instanceof ExceptionalResult) {
            return deferred.completeExceptionally(((ExceptionalResult) state).cause);
        }
        return deferred.complete(state);
    }
}
