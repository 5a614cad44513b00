// Stand-in for the Play services TaskCompletionSource: the writing side of a task.
package completion;

import tasks.TaskResult;

public final class TaskCompletion {
    public final TaskResult task = new TaskResult();

    public final void setResult(Object result) {
        // A result or exception for a task that is already complete is dropped silently here,
        // where TaskCompletionSource's setResult and setException throw.
        if (!task.isComplete()) {
            task.setResult(result);
        }
    }

    public final void setException(Exception exception) {
        if (!task.isComplete()) {
            task.setException(exception);
        }
    }

    /** Fails the task with the exception (same as setException). */
    public final void fail(Exception exception) {
        setException(exception);
    }
}
