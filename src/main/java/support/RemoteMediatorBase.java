package support;

/**
 * Argument checks of the analytics worker (Preconditions under this name).
 */
public final class RemoteMediatorBase {
    private RemoteMediatorBase() {
    }

    /** Throws a NullPointerException when value is null; returns it otherwise. */
    public static Object checkNotNull(Object value) {
        // Returning the value lets a caller check and assign in one expression, after casting it.
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
