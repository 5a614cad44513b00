package support;

/**
 * Kotlin's sorted and joinToString under the name R8 gave them here.
 */
public final class MovieRelationLoader {
    private MovieRelationLoader() {
    }

    /** Joins the elements as text; defaults is Kotlin's mask of the arguments left out. */
    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        // Same join as CollectionOps.join, under the name this code uses.
        return runtime.RuntimeHelpers.join(iterable, separator, prefix, postfix, transform);
    }

    /** A new list of the elements in their natural order. */
    @SuppressWarnings("unchecked")
    public static java.util.List sorted(Iterable iterable) {
        // The elements must be mutually Comparable; the input is left as it is.
        return kotlin.collections.CollectionsKt.sorted(iterable);
    }
}
