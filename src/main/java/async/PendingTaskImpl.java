/*
 * Keeps one task's outcome under a single lock: complete marks that an outcome exists, and
 * canceled, exception or result tells which. Each completer flips complete inside the lock and
 * then flushes the listener list after leaving it, so listeners never run while holding the task's
 * lock. The getters read the same state under the lock. Continuations are queued as
 * ContinuationEntry listeners and flushed at once if the task is already done.
 */
package async;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The task that work completes: the first of setResult, setException or cancel takes effect;
 * set* after completion throws. Completing tells the listeners; notifyIfComplete tells listeners
 * added after completion.
 */
public class PendingTaskImpl extends PendingTask {
    public final Object lock = new Object();
    public final TaskListenerList listeners = new TaskListenerList();
    public boolean complete;
    /**
     * Volatile so isCanceled can read it without the lock; it is only ever set together with
     * complete.
     */
    public volatile boolean canceled;
    public Object result;
    public Exception exception;

    @Override
    public final boolean isComplete() {
        synchronized (this.lock) {
            return this.complete;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (this.lock) {
            return this.complete && !this.canceled && this.exception == null;
        }
    }

    @Override
    public final boolean isCanceled() {
        return this.canceled;
    }

    @Override
    public final Object getResult() {
        synchronized (this.lock) {
            // Checks run in order: not complete throws IllegalStateException, canceled throws
            // CancellationException, failed throws IllegalStateException wrapping the cause; a
            // successful null result is returned as null.
            if (!this.complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (this.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (this.exception != null) {
                throw new IllegalStateException(this.exception);
            }
            return this.result;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    public final void setResult(Object result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final void setException(Exception exception) {
        // Rejecting null here means a failed task always has a non-null exception, which
        // isSuccessful and getException need to tell failure from success.
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        if (!trySetException(exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final boolean trySetResult(Object result) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = result;
        }
        // The flush drains whatever the list holds at that moment, so listeners added before this
        // point are each told once.
        this.listeners.flush(this);
        return true;
    }

    public final boolean trySetException(Exception exception) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.exception = exception;
        }
        this.listeners.flush(this);
        return true;
    }

    public final boolean cancel() {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.canceled = true;
        }
        this.listeners.flush(this);
        return true;
    }

    /** Tells the waiting listeners when the task has completed; otherwise they keep waiting. */
    public final void notifyIfComplete() {
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
        }
        this.listeners.flush(this);
    }

    /** A task completed with what the step returns for this task once it completes. */
    public final PendingTaskImpl continueWith(Executor executor, ContinuationStep step) {
        PendingTaskImpl next = new PendingTaskImpl();
        // Adding the entry before checking completion means it cannot be missed: if the task
        // completes after the add, the completer's flush runs it; if it completed before,
        // notifyIfComplete does.
        this.listeners.add(new ContinuationEntry(executor, step, next, 0));
        notifyIfComplete();
        return next;
    }

    /** A task completed as the task the step returns for this task once it completes. */
    public PendingTaskImpl continueWithTask(Executor executor, ContinuationStep step) {
        PendingTaskImpl next = new PendingTaskImpl();
        this.listeners.add(new ContinuationEntry(executor, step, next, 1));
        notifyIfComplete();
        return next;
    }
}
