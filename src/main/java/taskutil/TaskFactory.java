/*
 * Builds tasks whose outcome is set before they are returned: each call makes its own
 * CompletionSource, records the exception or result on it and hands back its task.
 */
package taskutil;

import pending.CompletionSource;
import pending.PendingTask;

/**
 * Makes tasks that are already complete.
 */
public final class TaskFactory {
    private TaskFactory() {
    }

    public static PendingTask forException(Exception exception) {
        CompletionSource source = new CompletionSource();
        source.trySetException(exception);
        return source.task;
    }

    public static PendingTask forResult(Object result) {
        CompletionSource source = new CompletionSource();
        source.trySetResult(result);
        return source.task;
    }
}
