// Stand-in for Firebase Crashlytics' uncaught-exception write (crash.CrashWriteTask): appends a
// record to the in-memory crash list.
package crash;

import java.util.concurrent.Callable;

/**
 * Records one uncaught exception: when, on which thread, and what.
 */
public final class CrashWriteTask implements Callable {
    public final CrashController controller;
    public final long timestamp;
    public final Throwable error;
    public final Thread thread;
    public final Object settings;

    public CrashWriteTask(CrashController controller, long timestamp, Throwable error, Thread thread, Object settings) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public final Object call() {
        synchronized (this.controller.crashes) {
            this.controller.crashes.add(this.timestamp + " " + this.thread.getName() + " " + this.error);
        }
        return null;
    }
}
