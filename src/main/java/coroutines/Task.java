package coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * A launched coroutine (kotlinx.coroutines' Job) as the merged classes hold it.
 */
public final class Task {
    public final Job job;

    public Task(Job job) {
        this.job = job;
    }

    /** Runs handler with the failure (or null) once the coroutine completes. */
    public final void onCompletion(Function1<? super Throwable, Unit> handler) {
        // If the job has already completed, the handler runs at once.
        job.invokeOnCompletion(handler);
    }

    /** Starts a lazily launched coroutine; false when it had started already. */
    public final boolean start() {
        // Has no effect on a coroutine that is already running or finished.
        return job.start();
    }
}
