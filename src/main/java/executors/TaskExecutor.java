package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * One of the image loader's executors: runs commands on the pool it wraps.
 */
public final class TaskExecutor implements Executor {
    public final ExecutorService delegate;

    public TaskExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        // Hands the command to the pool unchanged; the pool decides order and threads.
        this.delegate.execute(command);
    }
}
