package app.async;

/**
 * Turns the result of a task that succeeded into the next task.
 */
public interface Continuator {
    /**
     * Called only after the source task succeeded, with that task's result.
     */
    TaskImpl apply(Object result) throws Exception;
}
