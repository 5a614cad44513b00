/*
 * Keeps one result or failure behind a single lock. finish records it at most once and takes a
 * copy of the waiting listeners, then calls them after leaving the lock. addListener either queues
 * a listener or, once complete, calls it at once, so each listener is told exactly once.
 */
package pending;

import java.util.ArrayList;
import java.util.List;

import async.CompletionListener;

/**
 * A task whose result is set once from outside (through a CompletionSource); listeners added
 * before or after completion are told once it completes.
 */
public class PendingTask extends async.PendingTask {
    private final Object lock = new Object();
    private final List<CompletionListener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public final PendingTask addListener(CompletionListener listener) {
        boolean now;
        synchronized (lock) {
            now = complete;
            if (!now) {
                listeners.add(listener);
            }
        }
        if (now) {
            listener.onComplete(this);
        }
        return this;
    }

    /**
     * Any call after the first returns false and changes nothing, so the first result or exception
     * wins. Listeners run outside the lock, so a slow listener does not block other threads.
     */
    final boolean finish(Object value, Exception error) {
        List<CompletionListener> toTell;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            toTell = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompletionListener listener : toTell) {
            listener.onComplete(this);
        }
        return true;
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isCanceled() {
        return false;
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    /**
     * A failed task throws its exception wrapped in IllegalStateException. Before completion it
     * returns null.
     */
    public Object getResult() {
        synchronized (lock) {
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }
}
