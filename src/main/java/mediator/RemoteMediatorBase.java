/*
 * Builds tasks that are already settled: failedTask sets an exception and completedTask a result,
 * each on a fresh PendingTaskImpl before returning it.
 */
package mediator;

import async.PendingTaskImpl;

/**
 * Factory of completed tasks.
 */
public final class RemoteMediatorBase {
    private RemoteMediatorBase() {
    }

    public static PendingTaskImpl failedTask(Exception exception) {
        PendingTaskImpl task = new PendingTaskImpl();
        task.setException(exception);
        return task;
    }

    public static PendingTaskImpl completedTask(Object result) {
        PendingTaskImpl task = new PendingTaskImpl();
        task.setResult(result);
        return task;
    }
}
