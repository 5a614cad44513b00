package app.async;

import app.analytics.ServiceTask;

import java.util.concurrent.Executor;

/**
 * A continuation queued on a task: once the task completes, ServiceTask runs the continuation on
 * the executor (kind 7 continueWith, kind 8 continueWithTask) and completes completion with its
 * outcome. For kind 8 the returned task's outcome comes back through this object's listener roles.
 */
public final class ContinuationTask implements QueuedListener, ResultListener, SuccessListener, CancelListener {
    public final Executor executor;
    public final TaskContinuation continuation;
    public final TaskImpl completion;
    public final int kind;

    public ContinuationTask(Executor executor, TaskContinuation continuation, TaskImpl completion, int kind) {
        this.executor = executor;
        this.continuation = continuation;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        // Runs for every outcome, failed and canceled included; the continuation runs on the
        // executor, not on the completing thread.
        this.executor.execute(new ServiceTask(this, this.kind, task));
    }

    public final void fail(Exception exception) {
        this.completion.setException(exception);
    }

    @Override
    public final void onResult(Object result) {
        this.completion.setResult(result);
    }

    @Override
    public final void onSuccess(Task task) {
        // Success and cancel reach completion through onResult and onCanceled; setting completion
        // a second time would throw IllegalStateException.
        if (!task.isSuccessful() && !task.isCanceled()) {
            this.completion.setException(task.getException());
        }
    }

    @Override
    public final void onCanceled() {
        this.completion.cancel();
    }
}
