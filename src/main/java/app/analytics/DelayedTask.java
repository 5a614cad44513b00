package app.analytics;

import android.os.Handler;

/**
 * A runnable posted with a delay on a handler; cancel removes it if it has not run yet.
 */
public final class DelayedTask {
    public final Handler handler;
    public final Runnable task;

    public DelayedTask(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    public final void schedule(long delayMillis) {
        // Each call posts again; earlier posts still run unless cancelled.
        this.handler.postDelayed(this.task, delayMillis);
    }

    public final void cancel() {
        // Removes every pending post of this task on the handler.
        this.handler.removeCallbacks(this.task);
    }
}
