package app.tasks4;

import java.util.concurrent.Executor;

/**
 * Runs the work that waits for the first frame: the current runnable runs once the frame is drawn
 * (ActionRunnable 1) and is then dropped.
 */
public final class FullyDrawnExecutor implements Executor {
    public Runnable currentRunnable;

    @Override
    public final void execute(Runnable runnable) {
        // Keeps only the latest runnable; one handed in earlier is replaced and never runs.
        currentRunnable = runnable;
    }
}
