package core;

/**
 * The single value a function with no result returns (Kotlin's Unit under this name).
 */
public final class Done {
    public static final Done INSTANCE = new Done();

    /**
     * Private, so INSTANCE stays the only value and identity checks hold.
     */
    private Done() {
    }

    @Override
    public String toString() {
        // Prints the same text as Kotlin's Unit.
        return "kotlin.Unit";
    }
}
