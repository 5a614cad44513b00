package strings;

/**
 * String helpers of Kotlin's reflection references.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /** Adds the name's hash to the running hash and multiplies by the factor. */
    public static int mixHash(String name, int hash, int factor) {
        // Example: with hash 0 and factor 31 the result is name.hashCode() * 31; overflow wraps.
        return (hash + name.hashCode()) * factor;
    }

    /** Appends the name and the suffix and returns the built text. */
    public static String appendAndBuild(StringBuilder builder, String name, String suffix) {
        builder.append(name);
        builder.append(suffix);
        // Returns the whole builder's text, including anything it held before.
        return builder.toString();
    }
}
