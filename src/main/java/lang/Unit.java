package lang;

/**
 * The single value a function with no result returns (Kotlin's Unit under this name).
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        // Prints as Kotlin's Unit does, so logs read the same.
        return "kotlin.Unit";
    }
}
