/*
 * One-shot result cell with listeners. j completes it and runs the queued callbacks, addListener
 * either queues a callback or runs it at once, get reads the value under the same lock, and l ties
 * this cell to another source's completion.
 */
package work;

import java.util.ArrayList;
import java.util.List;

/**
 * A work result set once: j sets it, l takes it from another result when that one is done.
 */
public final class ResultFuture implements future.Listener {
    private final Object lock = new Object();
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private Object value;

    /**
     * Returns false and keeps the first value if the cell is already done. The listeners are
     * copied and run outside the lock, so a listener can call get or addListener without blocking
     * on it.
     */
    public final boolean j(Object result) {
        List<Runnable> toRun;
        synchronized (this.lock) {
            if (this.done) {
                return false;
            }
            this.done = true;
            this.value = result;
            toRun = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    public final void l(future.Listener source) {
        // When the source completes, its value goes through j, so if this cell finished first, the
        // source's value is dropped.
        source.addListener(() -> j(source.get()));
    }

    @Override
    public final void addListener(Runnable listener) {
        boolean now;
        synchronized (this.lock) {
            now = this.done;
            if (!now) {
                this.listeners.add(listener);
            }
        }
        if (now) {
            listener.run();
        }
    }

    @Override
    public final Object get() {
        // Returns null both before j has run and after j stored null.
        synchronized (this.lock) {
            return this.value;
        }
    }
}
