package queue;

import java.util.ArrayDeque;

/**
 * Work waiting to run: drain runs and removes what is pending, in order.
 */
public class Queue {
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public final void drain() {
        Runnable next;
        // Only poll holds the lock; tasks run unlocked, and ones added meanwhile run in this same
        // drain.
        while ((next = poll()) != null) {
            next.run();
        }
    }

    private synchronized Runnable poll() {
        return pending.poll();
    }
}
