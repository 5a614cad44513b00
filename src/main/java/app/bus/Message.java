package app.bus;

/**
 * A message posted on a Bus.
 */
public final class Message {
    /**
     * May be null; nothing here checks it.
     */
    public final Object payload;

    public Message(Object payload) {
        this.payload = payload;
    }
}
