package async;

import java.util.ArrayDeque;

/**
 * The listeners of one task; entries wait until the task completes, then each is told once.
 */
public final class TaskListenerList {
    public final Object lock = new Object();
    public final ArrayDeque<TaskListener> entries = new ArrayDeque<>();
    public boolean flushing;

    public final void add(TaskListener entry) {
        synchronized (this.lock) {
            this.entries.add(entry);
        }
    }

    public final void flush(PendingTaskImpl task) {
        synchronized (this.lock) {
            // A flush already running takes the entries added meanwhile.
            if (this.flushing) {
                return;
            }
            this.flushing = true;
        }
        while (true) {
            TaskListener entry;
            synchronized (this.lock) {
                // Polled one at a time under the lock, so entries added by a running listener are
                // told in the same flush.
                entry = this.entries.poll();
                if (entry == null) {
                    this.flushing = false;
                    return;
                }
            }
            // Run outside the lock so a listener can add entries without deadlock.
            entry.onComplete(task);
        }
    }
}
