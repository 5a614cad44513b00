package di;

/**
 * An instance bound into a component as it is.
 */
public final class BoundInstance {
    public final Object instance;

    /**
     * Kept as given, null included.
     */
    public BoundInstance(Object instance) {
        this.instance = instance;
    }
}
