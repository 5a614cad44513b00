package tasks;

/**
 * The completing side of a task (pending): the first complete sets its result, later ones are
 * ignored.
 */
public final class ResultSource {
    public final TaskImpl pending = new TaskImpl();

    /** Completes the task with result; false when it was complete already. */
    public final boolean complete(Object result) {
        // Repeat calls return false and leave the first result in place.
        return pending.trySetResult(result);
    }
}
