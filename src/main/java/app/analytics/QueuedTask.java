package app.analytics;

/**
 * A task queued for a WorkerThread; inheritPriority keeps the thread's own priority instead of
 * background priority.
 */
public final class QueuedTask implements Runnable {
    public final Runnable task;
    public final boolean inheritPriority;

    public QueuedTask(Runnable task, boolean inheritPriority) {
        this.task = task;
        this.inheritPriority = inheritPriority;
    }

    @Override
    public final void run() {
        // Runs the task directly; inheritPriority only matters to whatever runs the queue.
        this.task.run();
    }
}
