package core;

/**
 * The single value a function with no result returns (Kotlin's Unit under this name).
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    /** The same value under its other name. */
    public static final Unit VALUE = INSTANCE;

    /**
     * Private, so INSTANCE and VALUE are the one object and identity checks hold for both.
     */
    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
