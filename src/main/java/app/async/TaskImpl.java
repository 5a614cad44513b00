/*
 * Keeps one outcome under lock and passes completion on to its ListenerQueue. Each add and
 * continue method wraps its callback in a ListenerHolder or ContinuationTask, enqueues it and
 * drains. The entry then runs at once on a completed task, or later when setResult, setException
 * or cancel flushes the queue. State fields are written only under lock, and every flush runs
 * after that lock is released.
 */
package app.async;

import app.analytics.ServiceTask;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The task that work completes: exactly one of setResult, setException or cancel takes effect,
 * later calls are refused (set*) or ignored (trySet*, cancel). Completing flushes the listener
 * queue; drain flushes it when the task has already completed, for entries added afterwards.
 */
public final class TaskImpl extends Task {
    public final Object lock = new Object();
    public final ListenerQueue queue = new ListenerQueue();
    public boolean complete;
    /**
     * Volatile so isCanceled can read it without taking lock; it is only set inside lock, together
     * with complete.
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
            // Canceled or failed gives false, while a null result still counts as success.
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
            // The checks run in this order, so a canceled task throws CancellationException even
            // though exception is null there, and a failure is thrown wrapped with the stored
            // exception as its cause.
            if (!this.complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (this.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (this.exception != null) {
                throw new TaskRuntimeException(this.exception);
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
        // Checked before the state, so setException never completes the task with a null
        // exception, which isSuccessful would then report as a success.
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
            // Setting complete under lock lets only the first completing call win; later trySet
            // calls and cancel return false.
            this.complete = true;
            this.result = result;
        }
        // Flushed after the lock is released, so entries run and read this task's state without it
        // held.
        this.queue.flush(this);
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
        this.queue.flush(this);
        return true;
    }

    /** Cancels the task unless it has completed already; true when this call canceled it. */
    public final boolean cancel() {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.canceled = true;
        }
        this.queue.flush(this);
        return true;
    }

    /** Hands the queued listeners the task when it has completed; otherwise they keep waiting. */
    public final void drain() {
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
        }
        this.queue.flush(this);
    }

    private Task add(QueuedListener entry) {
        // Enqueued before drain checks complete: if the task completes in between, either that
        // completion's flush or this drain finds the entry, so it is not left waiting.
        this.queue.enqueue(entry);
        drain();
        return this;
    }

    @Override
    public final Task addSuccessListener(Executor executor, SuccessListener listener) {
        return add(new ListenerHolder(executor, listener));
    }

    @Override
    public final Task addResultListener(Executor executor, ResultListener listener) {
        return add(new ListenerHolder(executor, listener));
    }

    @Override
    public final Task addFailureListener(Executor executor, FailureListener listener) {
        return add(new ListenerHolder(executor, listener));
    }

    @Override
    public final Task addCancelListener(Executor executor, CancelListener listener) {
        return add(new ListenerHolder(executor, listener));
    }

    @Override
    public final Task continueWith(Executor executor, TaskContinuation continuation) {
        // Returned before the continuation has run; it stays incomplete until the queued
        // ContinuationTask completes it.
        TaskImpl next = new TaskImpl();
        add(new ContinuationTask(executor, continuation, next, 7));
        return next;
    }

    @Override
    public final Task continueWithTask(Executor executor, TaskContinuation continuation) {
        TaskImpl next = new TaskImpl();
        add(new ContinuationTask(executor, continuation, next, 8));
        return next;
    }

    @Override
    public final Task onSuccessTask(Executor executor, Continuator continuator) {
        // A failure or cancellation of this task reaches next directly on the completing thread;
        // only a success runs the continuator on executor.
        TaskImpl next = new TaskImpl();
        add(new ListenerHolder(executor, continuator, next));
        return next;
    }

    /** Runs the callable on the executor (ServiceTask kind 13) and completes with its outcome. */
    public static TaskImpl call(Executor executor, java.util.concurrent.Callable callable) {
        // Returned at once; whether callable has run by then depends on executor, since a direct
        // executor runs it inside execute.
        TaskImpl task = new TaskImpl();
        executor.execute(new ServiceTask(callable, 13, task));
        return task;
    }
}
