package app.binding;

/**
 * The single "no value" result of tasks that return nothing.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    /**
     * Private so that INSTANCE stays the only value, and it can be compared with ==.
     */
    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
