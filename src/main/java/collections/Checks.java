package collections;

/**
 * Kotlin runtime checks under the name R8 gave them in this app; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class Checks {
    private Checks() {
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean areEqual(Object first, Object second) {
        // Two nulls compare equal; otherwise first's equals decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkParameter(String parameterName, Object value) {
        // Kotlin's method wants the value first and the name second, hence the swap.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }

    /** Whether the list type is one of the user's own lists, sorted by date added. */
    public static boolean isLocalListType(sk.zallarix.moviemania.models.Filter$Type type) {
        // type is passed on unchanged; RuntimeHelpers.isLocalList decides which types count.
        return runtime.RuntimeHelpers.isLocalList(type);
    }
}
