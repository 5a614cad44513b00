package checks;

/**
 * Argument checks; the message comes first.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Returns value unchanged so the check can wrap an expression inline.
     */
    public static <T> T checkNotNull(String message, T value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
