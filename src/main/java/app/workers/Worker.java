package app.workers;

import java.util.ArrayDeque;

/**
 * Runs queued tasks in turn for a limited-parallelism executor.
 */
public final class Worker {
    /** The executor a worker runs on. */
    public interface Host {
        boolean hasPending();

        void execute(Worker worker, Runnable task);
    }

    public final Host executor;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public Worker(Host executor) {
        this.executor = executor;
    }

    /**
     * Synchronized on the worker; returns null once the queue is empty, which ends a run of tasks.
     */
    public final synchronized Runnable pollNext() {
        return this.queue.poll();
    }
}
