package collections;

/**
 * Kotlin's joinToString under this name.
 */
public final class Joining {
    private Joining() {
    }

    /** Joins the elements as text; defaults is Kotlin's mask of the arguments left out. */
    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        // separator goes between elements, prefix before the first and postfix after the last.
        return runtime.RuntimeHelpers.join(iterable, separator, prefix, postfix, transform);
    }
}
