package app.coroutine;

/**
 * Debug strings: e gives an object's identity hash in hexadecimal, as toString shows it.
 */
public final class A_2 {
    private A_2() {
    }

    public static String e(Object value) {
        // Uses the identity hash, not hashCode, so an overridden hashCode never changes the
        // string.
        return Integer.toHexString(System.identityHashCode(value));
    }
}
