package taskutil;

import async.PendingTask;

import tasks.PendingResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Combines tasks.
 */
public final class Results {
    private Results() {
    }

    /**
     * A result that is complete once every task of the list is, and successful when every one
     * succeeded; its exception is the first task's failure. It has no value of its own.
     */
    public static PendingResult whenAll(List tasks) {
        // Copied into a new list, so later changes to the caller's list do not alter what is
        // waited on; every element must be a PendingTask.
        final List<PendingTask> all = new ArrayList<>();
        for (Object task : tasks) {
            all.add((PendingTask) task);
        }
        // Each method recomputes on every call and caches nothing; an empty list is complete and
        // successful at once.
        return new PendingResult() {
            @Override
            public boolean isComplete() {
                for (PendingTask task : all) {
                    if (!task.isComplete()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public boolean isSuccessful() {
                for (PendingTask task : all) {
                    if (!task.isSuccessful()) {
                        return false;
                    }
                }
                return true;
            }

            // On success the value is always null; a failure is rethrown wrapped in
            // IllegalStateException.
            @Override
            public Object getResult() {
                Exception exception = getException();
                if (exception != null) {
                    throw new IllegalStateException(exception);
                }
                return null;
            }

            @Override
            public Exception getException() {
                // Searched in list order: the failure of the first failed task in the list, not
                // the one that failed first in time.
                for (PendingTask task : all) {
                    if (task.isComplete() && task.getException() != null) {
                        return task.getException();
                    }
                }
                return null;
            }
        };
    }
}
