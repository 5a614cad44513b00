package kotlinutil;

/**
 * Kotlin's first under this name.
 */
public final class Lists {
    private Lists() {
    }

    /** The first element; throws NoSuchElementException when the list is empty. */
    public static Object first(java.util.List list) {
        // Takes a raw List, so callers cast the returned element.
        return kotlin.collections.CollectionsKt.first(list);
    }
}
