package errors;

/**
 * A dependency was asked for that the component did not declare.
 */
public final class UnhandledLoadTypeException extends RuntimeException {
    /**
     * Unchecked, so it propagates without callers declaring it.
     */
    public UnhandledLoadTypeException(String message) {
        super(message);
    }
}
