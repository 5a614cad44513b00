package delivery;

import app.functional.Unary;
import fragment.DeliveryException;

/**
 * Calls a channel's handler for an element that was never delivered. A failure of the handler is
 * returned (added to an earlier one when given) instead of being thrown.
 */
public final class DeliveryHelper {
    private DeliveryHelper() {
    }

    public static DeliveryException callCatching(Unary onUndelivered, Object element, DeliveryException earlier) {
        try {
            onUndelivered.invoke(element);
        } catch (Throwable e) {
            // A new exception is made when there is none yet, or when the earlier one already
            // wraps this same throwable, so it is not recorded twice.
            if (earlier == null || earlier.getCause() == e) {
                return new DeliveryException("Exception in undelivered element handler for " + element, e);
            }
            earlier.addSuppressed(e);
        }
        // When the handler succeeds, earlier comes back unchanged, null included.
        return earlier;
    }
}
