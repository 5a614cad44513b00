package app.util;

/**
 * Kotlin's first under this name.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The first element; throws NoSuchElementException when the list is empty. */
    public static Object first(java.util.List list) {
        // Takes any List; an empty one throws rather than returning null.
        return kotlin.collections.CollectionsKt.first(list);
    }
}
