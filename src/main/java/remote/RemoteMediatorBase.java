package remote;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.Task;
import tasks.TaskImpl;

/**
 * Task helpers of the heartbeat path: a task already completed with a result, and a task that
 * runs a callable on an executor.
 */
public final class RemoteMediatorBase {
    private RemoteMediatorBase() {
    }

    public static Task completed(Object result) {
        TaskImpl task = new TaskImpl();
        task.setResult(result);
        return task;
    }

    /** Completes with the callable's result, or with the exception it throws. */
    public static Task submit(Callable callable, Executor executor) {
        TaskImpl task = new TaskImpl();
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
