package util;

/**
 * Kotlin's map under this name.
 */
public final class Lists {
    private Lists() {
    }

    /** A new list of transform applied to each element (transform is a Function1 or Unary). */
    @SuppressWarnings("unchecked")
    public static java.util.List mapItems(Iterable iterable, Object transform) {
        kotlin.jvm.functions.Function1 function = runtime.RuntimeHelpers.function1(transform);
        // The capacity is only a hint; the list grows past it as needed.
        java.util.ArrayList result = new java.util.ArrayList(runtime.RuntimeHelpers.sizeOrDefault(iterable));
        for (Object item : iterable) {
            // Results keep the iteration order of iterable.
            result.add(function.invoke(item));
        }
        return result;
    }
}
