package support;

/**
 * Kotlin's addAll under this name.
 */
public final class MutableCollections {
    private MutableCollections() {
    }

    /** Adds every element of source to destination. */
    @SuppressWarnings("unchecked")
    public static boolean addAll(Iterable source, java.util.Collection destination) {
        return kotlin.collections.CollectionsKt.addAll(destination, source);
    }
}
