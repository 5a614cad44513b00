package app.tasks4;

/**
 * A task posted to run later; cancel makes a pending run do nothing.
 */
public abstract class DelayedTask implements Runnable {

    public volatile boolean cancelled;

    /** Runs the task's work unless it was cancelled. */
    protected abstract void execute();

    public void cancel() {
        cancelled = true;
    }

    @Override
    public final void run() {
        // A cancel that lands before run starts turns the run into a no-op.
        if (!cancelled) {
            execute();
        }
    }
}
