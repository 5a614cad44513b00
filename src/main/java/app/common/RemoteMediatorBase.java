/*
 * Returns a non-null argument unchanged and throws NullPointerException on null, so a check fits
 * inline.
 */
package app.common;

/**
 * Argument checks.
 */
public final class RemoteMediatorBase {
    private RemoteMediatorBase() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
