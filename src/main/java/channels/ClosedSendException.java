package channels;

/**
 * Thrown on a send to a channel that was closed without a cause.
 */
public final class ClosedSendException extends IllegalStateException {
    /**
     * An IllegalStateException, so catch blocks for that type catch it too.
     */
    public ClosedSendException(String message) {
        super(message);
    }
}
