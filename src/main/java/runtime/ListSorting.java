package runtime;

/**
 * Kotlin's sortedWith under this name.
 */
public final class ListSorting {
    private ListSorting() {
    }

    /** A new list of the elements in the comparator's order (a stable sort). */
    @SuppressWarnings("unchecked")
    public static java.util.List sortedWith(Iterable iterable, java.util.Comparator comparator) {
        // An inconsistent comparator can make the underlying Java sort throw
        // IllegalArgumentException.
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }
}
