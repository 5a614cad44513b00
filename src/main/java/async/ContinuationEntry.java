package async;

import java.util.concurrent.Executor;

/**
 * A continuation queued on a task: once the task completes, the step runs on the executor and
 * its outcome completes next. Kind 0 takes the step's value as the result; kind 1 takes the step's
 * value as a task and completes next as that task completes. A step that throws fails next; a
 * kind 1 step returning null fails next with a NullPointerException.
 */
public final class ContinuationEntry implements TaskListener {
    public final Executor executor;
    public final ContinuationStep step;
    public final PendingTaskImpl next;
    public final int kind;

    public ContinuationEntry(Executor executor, ContinuationStep step, PendingTaskImpl next, int kind) {
        this.executor = executor;
        this.step = step;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public final void onComplete(PendingTaskImpl task) {
        // The step runs wherever the executor puts it, not on the thread that completed the task.
        this.executor.execute(() -> run(task));
    }

    private void run(PendingTaskImpl task) {
        // For continueWith a canceled source cancels next without running the step.
        if (this.kind == 0 && task.isCanceled()) {
            this.next.cancel();
            return;
        }
        Object value;
        try {
            value = this.step.onComplete(task);
        } catch (Exception e) {
            this.next.setException(e);
            return;
        }
        if (this.kind == 0) {
            // Kind 0 also runs the step on a failed source; the step decides what a failure means.
            this.next.setResult(value);
            return;
        }
        // Kind 1 needs a task to follow, and null gives none.
        if (value == null) {
            this.next.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        // A kind 1 step must return a PendingTaskImpl.
        PendingTaskImpl returned = (PendingTaskImpl) value;
        // The returned task's outcome is taken over at once, on the thread that completes it.
        returned.listeners.add(done -> {
            if (done.isCanceled()) {
                this.next.cancel();
            } else if (done.getException() != null) {
                this.next.setException(done.getException());
            } else {
                this.next.setResult(done.result);
            }
        });
        // Covers a returned task that had already completed before this listener was added.
        returned.notifyIfComplete();
    }
}
