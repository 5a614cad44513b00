package F2;

import java.util.List;

/**
 * Kotlin's listOf(vararg): a fixed-size list over the given elements.
 */
public final class c_2 {
    private c_2() {
    }

    public static List n(Object[] elements) {
        // Backed by the array: set writes through to elements, and add throws.
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
