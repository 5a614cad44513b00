/*
 * Static factories for tasks that start complete, so listeners added to them are drained at once;
 * call defers to TaskImpl.call.
 */
package app.async;

import app.tasks.TaskExecutor;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Factory of tasks. executor runs forwarding listeners at once on the completing thread.
 */
public final class Tasks {
    public static final TaskExecutor executor = new TaskExecutor();

    private Tasks() {
    }

    public static TaskImpl forResult(Object result) {
        TaskImpl task = new TaskImpl();
        task.setResult(result);
        return task;
    }

    /**
     * A null exception makes setException throw NullPointerException instead of returning a task.
     */
    public static TaskImpl forException(Exception exception) {
        TaskImpl task = new TaskImpl();
        task.setException(exception);
        return task;
    }

    /**
     * cancel on a fresh task always succeeds, so the result reports isCanceled true and getResult
     * throws CancellationException.
     */
    public static TaskImpl forCanceled() {
        TaskImpl task = new TaskImpl();
        task.cancel();
        return task;
    }

    public static TaskImpl call(Executor executor, Callable callable) {
        return TaskImpl.call(executor, callable);
    }
}
