package util;

/**
 * Kotlin's collection helpers under this name.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Joins the elements as text; defaults is Kotlin's mask of the arguments left out. */
    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        // defaults is not passed on; RuntimeHelpers.join gets the other arguments as given.
        return runtime.RuntimeHelpers.join(iterable, separator, prefix, postfix, transform);
    }

    /** A new mutable list of the elements. */
    @SuppressWarnings("unchecked")
    public static java.util.List toMutableList(java.util.Collection collection) {
        // A copy, so later changes to the list leave collection as it was.
        return new java.util.ArrayList(collection);
    }
}
