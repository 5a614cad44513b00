package fragment;

/**
 * A failure of the handler called for an element a channel never delivered.
 */
public class DeliveryException extends RuntimeException {
    public DeliveryException(String message, Throwable cause) {
        // The handler's own failure is kept as the cause.
        super(message, cause);
    }
}
