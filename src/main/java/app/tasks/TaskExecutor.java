package app.tasks;

import java.util.concurrent.Executor;

/**
 * Runs task listeners at once on the calling thread.
 */
public final class TaskExecutor implements Executor {
    @Override
    public final void execute(Runnable command) {
        // Runs inline, so exceptions reach the caller of execute.
        command.run();
    }
}
