package app.util;

/**
 * Kotlin's collectionSizeOrDefault under this name.
 */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** The size of a collection, or 10 for any other iterable. */
    public static int size(Iterable iterable) {
        // For example, a list of 3 gives 3; an iterable that is not a collection gives 10 as a
        // sizing hint.
        return runtime.RuntimeHelpers.sizeOrDefault(iterable);
    }
}
