package app.result;

/**
 * The single value a function with no result returns (Kotlin's Unit under this name).
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        // The same text as Completion, so both print like Kotlin's Unit.
        return "kotlin.Unit";
    }
}
