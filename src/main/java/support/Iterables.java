package support;

/**
 * Kotlin's collectionSizeOrDefault under this name.
 */
public final class Iterables {
    private Iterables() {
    }

    /** The size of a collection, or 10 for any other iterable. */
    public static int sizeOrDefault(Iterable iterable) {
        // The 10 is only a capacity guess for a list built from the iterable, not its length.
        return runtime.RuntimeHelpers.sizeOrDefault(iterable);
    }
}
