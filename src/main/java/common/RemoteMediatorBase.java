package common;

/**
 * Argument checks of the analytics and crash-report code (Preconditions under this name), and the
 * already completed task the crash-report steps return (Tasks.forResult).
 */
public final class RemoteMediatorBase {
    private RemoteMediatorBase() {
    }

    /** Throws an IllegalArgumentException when the string is null or empty; returns it otherwise. */
    public static String checkString(String value) {
        // An empty string is refused just like null, so callers never get a blank value back.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** checkString under the name the crash-report tasks call. */
    public static String requireNonEmpty(String value) {
        // Same check and message as checkString, so both names throw alike.
        return checkString(value);
    }

    /** A task that has already succeeded with the given result. */
    public static tasks.ReportTask completedTask(Object result) {
        // The task is already complete, so anything chained onto it gets the result without
        // waiting.
        return tasks.ReportTask.completed(result);
    }
}
