package app.async;

import app.analytics.ServiceTask;

import java.util.concurrent.Executor;

/**
 * A listener queued on a task, run on its executor by ServiceTask once the task completes: kind 9
 * a SuccessListener (any outcome), 10 a FailureListener, 11 a ResultListener, 19 a
 * CancelListener. Kind 12 is an onSuccessTask step: guard holds the Continuator, and the task it
 * returns is forwarded into completion through this holder's own listener roles. For the other
 * kinds guard is the lock under which the listener is read.
 */
public final class ListenerHolder implements QueuedListener, ResultListener, SuccessListener, CancelListener {
    public final Executor executor;
    public final Object guard;
    public Object listener;
    public final int kind;
    public final TaskImpl completion;

    /**
     * Here guard is a lock private to this holder, and clear later nulls listener under it.
     */
    private ListenerHolder(Executor executor, Object listener, int kind) {
        this.executor = executor;
        this.guard = new Object();
        this.listener = listener;
        this.kind = kind;
        this.completion = null;
    }

    public ListenerHolder(Executor executor, SuccessListener listener) {
        this(executor, listener, 9);
    }

    public ListenerHolder(Executor executor, FailureListener listener) {
        this(executor, listener, 10);
    }

    public ListenerHolder(Executor executor, ResultListener listener) {
        this(executor, listener, 11);
    }

    public ListenerHolder(Executor executor, CancelListener listener) {
        this(executor, listener, 19);
    }

    /**
     * Here guard holds the continuator and listener stays null.
     */
    public ListenerHolder(Executor executor, Continuator continuator, TaskImpl completion) {
        this.executor = executor;
        this.guard = continuator;
        this.kind = 12;
        this.completion = completion;
    }

    /** Drops the listener; a run already queued then calls nothing. */
    public final void clear() {
        // Taking guard waits for a callback that is already running, so once clear returns the
        // listener is not called again.
        synchronized (this.guard) {
            this.listener = null;
        }
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 9:
                this.executor.execute(new ServiceTask(this, 9, task));
                return;
            case 10:
                // Failure listeners skip canceled tasks, because a canceled task carries no
                // exception.
                if (!task.isSuccessful() && !task.isCanceled()) {
                    this.executor.execute(new ServiceTask(this, 10, task));
                }
                return;
            case 11:
                if (task.isSuccessful()) {
                    this.executor.execute(new ServiceTask(this, 11, task));
                }
                return;
            case 12:
                // Only a success runs the continuator on the executor. A failure or cancel passes
                // straight to completion on the completing thread.
                if (task.isSuccessful()) {
                    this.executor.execute(new ServiceTask(this, 12, task));
                } else if (task.isCanceled()) {
                    this.completion.cancel();
                } else {
                    this.completion.setException(task.getException());
                }
                return;
            default:
                // Kind 19: for any other outcome the cancel listener is dropped without a call.
                if (task.isCanceled()) {
                    this.executor.execute(() -> {
                        synchronized (this.guard) {
                            // Null when clear ran before this queued run started.
                            if (this.listener != null) {
                                ((CancelListener) this.listener).onCanceled();
                            }
                        }
                    });
                }
        }
    }

    // The roles below forward the task returned by the continuator into completion.

    public final void fail(Exception exception) {
        this.completion.setException(exception);
    }

    public final void cancel() {
        this.completion.cancel();
    }

    @Override
    public final void onResult(Object result) {
        this.completion.setResult(result);
    }

    @Override
    public final void onSuccess(Task task) {
        // Success and cancel arrive through onResult and onCanceled, so only a failure is
        // forwarded here. Completion accepts one outcome only.
        if (!task.isSuccessful() && !task.isCanceled()) {
            this.completion.setException(task.getException());
        }
    }

    @Override
    public final void onCanceled() {
        this.completion.cancel();
    }
}
