package channels;

import app.functional.Unary;

/**
 * A channel with a buffer; onUndelivered (null when none) is called for an element that was sent
 * but never received.
 */
public class BufferedChannel {
    public final int capacity;
    /**
     * null means no callback, so check it before calling.
     */
    public final Unary onUndelivered;

    public BufferedChannel(int capacity, Unary onUndelivered) {
        this.capacity = capacity;
        this.onUndelivered = onUndelivered;
    }
}
