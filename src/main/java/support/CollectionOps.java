package support;

/**
 * Kotlin's collection operators (plus, minus, joinToString) under this name.
 */
public final class CollectionOps {
    private CollectionOps() {
    }

    /** A new list of the elements followed by element. */
    @SuppressWarnings("unchecked")
    public static java.util.List combine(Iterable iterable, Object element) {
        // Leaves iterable unchanged and returns a new list one element longer.
        return kotlin.collections.CollectionsKt.plus(iterable, element);
    }

    /** A new list of the elements of iterable that are not in removed. */
    @SuppressWarnings("unchecked")
    public static java.util.List subtract(Iterable iterable, Iterable removed) {
        // Every occurrence of an element found in removed is dropped; an empty removed gives a
        // plain copy.
        return kotlin.collections.CollectionsKt.minus(iterable, removed);
    }

    /** Joins the elements as text; defaults is Kotlin's mask of the arguments left out. */
    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        return runtime.RuntimeHelpers.join(iterable, separator, prefix, postfix, transform);
    }
}
