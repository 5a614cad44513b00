package preconditions;

/**
 * Argument checks used by the session registry.
 */
public final class RemoteMediatorBase {
    private RemoteMediatorBase() {
    }

    /**
     * Returns value unchanged so a check can wrap an argument inline; null throws.
     */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
