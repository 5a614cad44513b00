/*
 * Runs queued tasks on a background thread that lives only while the shared queue has work. Before
 * running anything, it takes a permit from the host's workerPermits. It then drains the queue,
 * waiting up to 30 seconds on its own lock whenever the queue is empty, and wake() ends that wait
 * early. If the queue is still empty after the wait, the thread returns the permit and clears the
 * host's reference to itself under the host's threadLock, then ends.
 */
package app.analytics;

import com.google.android.gms.internal.ads.nd;

import java.util.concurrent.BlockingQueue;

import support.RemoteMediatorBase;

public final class WorkerThread extends java.lang.Thread {
    public final ServiceStats host;
    /**
     * Set under threadLock so the permit is released and the host field is cleared at most once,
     * even though run calls stopThread again in finally.
     */
    public boolean stopped = false;
    public final Object lock;
    public final BlockingQueue queue;

    public WorkerThread(ServiceStats ServiceStats, java.lang.String str, java.util.concurrent.BlockingQueue blockingQueue) {
        super();
        this.host = ServiceStats;
        RemoteMediatorBase.checkNotNull(blockingQueue);
        this.lock = new java.lang.Object();
        this.queue = blockingQueue;
        setName(str);
    }

    public final void wake() {
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }

    public final void onInterrupted(java.lang.InterruptedException interruptedException) {
        host.log().warning.logWith(nd.z(getName(), " was interrupted"), interruptedException);
    }

    public final void stopThread() {
        synchronized (this.host.threadLock) {
            if (!this.stopped) {
                this.host.workerPermits.release();
                this.host.threadLock.notifyAll();
                ServiceStats service = this.host;
                // Clears whichever host slot points at this thread; when neither does, the thread
                // still releases its permit and marks itself stopped.
                if (this == service.workerThread) {
                    service.workerThread = null;
                } else if (this == service.networkThread) {
                    service.networkThread = null;
                } else {
                    service.log().error.log("Current scheduler thread is neither worker nor network");
                }
                this.stopped = true;
            }
        }
    }

    @Override // java.lang.Thread
    public final void run() {
        boolean z = false;
        // Retries the acquire after each interrupt, which is only logged, so no task runs without
        // a permit.
        while (!z) {
            try {
                this.host.workerPermits.acquire();
                z = true;
            } catch (java.lang.InterruptedException e) {
                onInterrupted(e);
            }
        }
        try {
            int myTid = android.os.Process.myTid();
            // Read once before the loop, so a task that inherits priority gets the thread's
            // starting priority rather than one set for an earlier task.
            int priority = android.os.Process.getThreadPriority(myTid);
            while (true) {
                QueuedTask task = (QueuedTask) this.queue.poll();
                if (task != null) {
                    // Background priority unless the task keeps this thread's priority
                    android.os.Process.setThreadPriority(task.inheritPriority ? priority : 10);
                    task.run();
                } else {
                    synchronized (this.lock) {
                        // Rechecking under the lock skips the wait when a task arrived after the
                        // poll; because wake also holds this lock, its notify cannot fall between
                        // this check and the wait.
                        if (this.queue.peek() == null) {
                            try {
                                this.lock.wait(30000L);
                            } catch (java.lang.InterruptedException e2) {
                                onInterrupted(e2);
                            }
                        }
                    }
                    synchronized (this.host.threadLock) {
                        if (this.queue.peek() == null) {
                            stopThread();
                            return;
                        }
                    }
                }
            }
        } finally {
            stopThread();
        }
    }
}
