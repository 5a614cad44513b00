package app.analytics;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The analytics worker thread: post runs a task on it; verifyThread and checkThread fail when
 * called from any other thread.
 */
public final class WorkScheduler {
    public final HandlerThread thread;
    public final Handler handler;

    public WorkScheduler(String name) {
        this.thread = new HandlerThread(name);
        // The thread must be started before getLooper, which waits until the thread's looper
        // exists.
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper());
    }

    public final void post(Runnable task) {
        this.handler.post(task);
    }

    public final void verifyThread() {
        // Compares against the HandlerThread itself, so only tasks run through post pass this
        // check.
        if (Thread.currentThread() != this.thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public final void checkThread() {
        // Only another name for verifyThread, with the same exception.
        verifyThread();
    }
}
