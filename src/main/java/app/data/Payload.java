package app.data;

/**
 * A value handed to a Dispatcher.
 */
public final class Payload {
    public final Object value;

    public Payload(Object value) {
        this.value = value;
    }
}
