package async;

import exec.TaskExecutor;

/**
 * The executors continuations run on when the caller names none.
 */
public final class TaskRunners {
    /** Runs on the main thread. */
    public static final TaskExecutor defaultExecutor = new TaskExecutor();

    /**
     * Holds only a static executor and is never instantiated.
     */
    private TaskRunners() {
    }
}
