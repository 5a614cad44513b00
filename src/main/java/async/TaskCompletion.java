package async;

/**
 * The completing side of a task: the producer sets the result or the exception of task once.
 */
public final class TaskCompletion {
    public final PendingTaskImpl task = new PendingTaskImpl();

    public final void setResult(Object result) {
        // Throws IllegalStateException when the task has already completed; use trySetResult when
        // another path may finish it first.
        this.task.setResult(result);
    }

    public final void setException(Exception exception) {
        this.task.setException(exception);
    }

    public final boolean trySetResult(Object result) {
        return this.task.trySetResult(result);
    }

    public final boolean trySetException(Exception exception) {
        return this.task.trySetException(exception);
    }
}
