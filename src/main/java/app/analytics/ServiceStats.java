package app.analytics;

import java.util.concurrent.Semaphore;

/**
 * State of the analytics worker and network threads: at most two run at once (workerPermits), both
 * guarded by threadLock.
 */
public final class ServiceStats {
    public final Object threadLock = new Object();
    /**
     * Starts with two permits, the limit of two threads at once.
     */
    public final Semaphore workerPermits = new Semaphore(2);
    public WorkerThread workerThread;
    public WorkerThread networkThread;
    public final Logger logger = new Logger();
    public boolean started;

    public final Logger log() {
        return this.logger;
    }

    public final void start() {
        // Only sets the flag; no thread is started here.
        this.started = true;
    }
}
