package util;

/**
 * Argument checks of the analytics tasks (Preconditions under this name).
 */
public final class RemoteMediatorBase {
    private RemoteMediatorBase() {
    }

    /** Throws a NullPointerException when value is null; returns it otherwise. */
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** Throws an IllegalArgumentException when the string is null or empty; returns it otherwise. */
    public static String checkNotEmpty(String value) {
        // Whitespace counts as content, so " " passes.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** A result that is already complete with the given value. */
    public static tasks.TaskResult completedResult(Object value) {
        tasks.TaskResult result = new tasks.TaskResult();
        // The value is set before the result is handed out.
        result.setResult(value);
        return result;
    }
}
