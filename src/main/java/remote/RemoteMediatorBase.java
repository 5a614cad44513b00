package remote;

import tasks.TaskImpl;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Factory of tasks.TaskImpl: one already completed, or one completed by a callable run on an
 * executor.
 */
public final class RemoteMediatorBase {
    private RemoteMediatorBase() {
    }

    public static TaskImpl completed(Object result) {
        TaskImpl task = new TaskImpl();
        task.setResult(result);
        return task;
    }

    /** Runs the callable on the executor; the task completes with its value or its exception. */
    public static TaskImpl submit(Callable callable, Executor executor) {
        TaskImpl task = new TaskImpl();
        // The task is returned before the callable runs, unless the executor runs it on the
        // calling thread.
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
