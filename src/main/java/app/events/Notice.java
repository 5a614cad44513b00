package app.events;

/**
 * A notice posted on a Bus.
 */
public final class Notice {
    public final Object payload;

    /**
     * The payload is stored by reference, null included.
     */
    public Notice(Object payload) {
        this.payload = payload;
    }
}
