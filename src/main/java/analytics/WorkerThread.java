/*
 * Runs measurement work on one daemon thread from a scheduled executor and lets callers check they
 * are on it.
 */
package analytics;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The single thread all measurement work runs on; post() queues work for it.
 */
public final class WorkerThread {
    public volatile Thread thread;
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread worker = new Thread(runnable, "Measurement Worker");
        worker.setDaemon(true);
        // The factory stores each thread it makes for the check below. Before the first post
        // creates one, the field is null and the check throws on every thread.
        WorkerThread.this.thread = worker;
        return worker;
    });

    public final void post(Runnable runnable) {
        this.executor.execute(runnable);
    }

    public final void checkOnWorkerThread() {
        if (Thread.currentThread() != this.thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
