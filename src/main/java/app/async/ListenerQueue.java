package app.async;

import java.util.ArrayDeque;

/**
 * The listeners of one task. Entries wait until the task completes; flush hands each entry the
 * task once and forgets it.
 */
public final class ListenerQueue {
    public final Object lock = new Object();
    /**
     * Null until the first enqueue, and flush does nothing before then.
     */
    public ArrayDeque<QueuedListener> entries;
    public boolean flushing;

    public final void enqueue(QueuedListener entry) {
        synchronized (this.lock) {
            if (this.entries == null) {
                this.entries = new ArrayDeque<>();
            }
            this.entries.add(entry);
        }
    }

    public final void flush(Task task) {
        synchronized (this.lock) {
            // A flush already running takes the entries added meanwhile.
            if (this.entries == null || this.flushing) {
                return;
            }
            // Entries run outside the lock, so other threads can still enqueue while a listener
            // runs.
            this.flushing = true;
        }
        while (true) {
            QueuedListener entry;
            synchronized (this.lock) {
                // Entries are taken one at a time, so entries added during this flush still run in
                // this loop.
                entry = this.entries.poll();
                if (entry == null) {
                    // Cleared in the same locked step that finds the queue empty. A concurrent
                    // flush therefore either sees flushing and leaves, or its entry is polled
                    // here.
                    this.flushing = false;
                    return;
                }
            }
            entry.onComplete(task);
        }
    }
}
