package util;

/**
 * Kotlin's Array.contains under this name.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Whether the array holds an element equal to value. */
    public static boolean contains(Object value, Object[] array) {
        // Compares with equals, and a null value matches a null element.
        return kotlin.collections.ArraysKt.contains(array, value);
    }}
