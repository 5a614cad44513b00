package hashing;

/**
 * One step of a generated hashCode: adds the string's hash to the running value and multiplies.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int combine(String value, int hash, int multiplier) {
        // A null value throws NullPointerException; int overflow wraps silently.
        return (hash + value.hashCode()) * multiplier;
    }
}
