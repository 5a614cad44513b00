package util;

/**
 * Steps of the entities' generated hashCode and toString.
 */
public final class EntityUtils {
    private EntityUtils() {
    }

    /** (hash + the string's hash) times factor; a null string hashes to 0. */
    public static int combine(String value, int hash, int factor) {
        // e.g. hash 3, "a" (hash 97), factor 31 gives (3 + 97) * 31 = 3100; overflow wraps.
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** Appends the last field and the closing text, and returns the whole string. */
    public static String finish(StringBuilder builder, Object last, String suffix) {
        builder.append(last);
        builder.append(suffix);
        return builder.toString();
    }
}
