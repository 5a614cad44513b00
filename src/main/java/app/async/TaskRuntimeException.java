package app.async;

/**
 * Unchecked wrapper for a checked exception thrown inside a continuation; the completion reports
 * the wrapped cause.
 */
public final class TaskRuntimeException extends RuntimeException {
    public TaskRuntimeException(Throwable cause) {
        super(cause);
    }
}
