package collectionutil;

/**
 * Kotlin's listOf under this name.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** A fixed-size list of the elements. */
    public static java.util.List listOf(Object[] elements) {
        // Backed by the array itself: set writes through to elements, and add or remove throw.
        return java.util.Arrays.asList(elements);
    }
}
