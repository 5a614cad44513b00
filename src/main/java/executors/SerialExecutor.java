/*
 * Hands queued commands to the wrapped executor one at a time; each starts only after the previous
 * one returns or throws.
 */
package executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the commands handed to it one at a time, in order, on the wrapped executor.
 */
public final class SerialExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private final Object lock = new Object();
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable command) {
        synchronized (lock) {
            // The finally block starts the next command even when this one throws.
            tasks.add(() -> {
                try {
                    command.run();
                } finally {
                    scheduleNext();
                }
            });
            // active is null only when nothing is running, so this call starts the chain only on
            // an idle queue.
            if (active == null) {
                scheduleNext();
            }
        }
    }

    private void scheduleNext() {
        synchronized (lock) {
            // An empty queue leaves active null, which lets the next execute start the chain
            // again.
            active = tasks.poll();
            if (active != null) {
                executor.execute(active);
            }
        }
    }
}
