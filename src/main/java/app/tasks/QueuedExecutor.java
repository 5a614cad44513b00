package app.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs its commands one after another on the wrapped executor: each command is wrapped (action 8
 * of CompanyRelationLoader) so that when it finishes the next queued one is handed on.
 */
public final class QueuedExecutor implements Executor {
    public final Executor executor;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public Runnable active;
    public final Object lock = new Object();

    public QueuedExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable command) {
        // Queuing and starting happen under one lock, so two callers cannot both start a command.
        synchronized (lock) {
            queue.add(new CompanyRelationLoader(this, command));
            // Starts only when idle. Otherwise the running command's wrapper calls runNext when it
            // finishes.
            if (active == null) {
                runNext();
            }
        }
    }

    /**
     * Sets active to null when the queue is empty, so the next execute starts the chain again.
     */
    public final void runNext() {
        synchronized (lock) {
            Runnable next = queue.poll();
            active = next;
            if (next != null) {
                executor.execute(next);
            }
        }
    }
}
