package helpers;

/**
 * String and hash helpers the data classes share (Kotlin's generated toString and hashCode
 * steps).
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /**
     * One hashCode step of a data class: (accumulated + hash of value, 0 for null) * multiplier.
     */
    public static int combineHash(Object value, int accumulated, int multiplier) {
        // For example, accumulated 0, value "a" (hash 97) and multiplier 31 give 3007; overflow
        // wraps silently.
        return (accumulated + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The last step of a data class toString: appends the last value and the closing text.
     */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        // A null value is appended as the text "null".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
