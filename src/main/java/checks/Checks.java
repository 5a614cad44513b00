package checks;

/**
 * Kotlin runtime checks under the name R8 gave them in this app; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class Checks {
    private Checks() {
    }


    /** Throws an IllegalArgumentException with message unless condition holds. */
    public static void require(String message, boolean condition) {
        // The caller builds message even when the condition holds, so keep it cheap.
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws a NullPointerException unless value is non-null; gives the value. */
    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        // Gives value back unchanged, so a call can wrap an expression inline.
        return value;
    }

    /** Throws an IllegalStateException with message unless condition holds. */
    public static void state(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
