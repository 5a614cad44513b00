package lang;

/**
 * The single value a function with no result returns (Kotlin's Unit under this name).
 */
public final class VoidResult {
    /**
     * A separate class from Unit, so the two never compare equal.
     */
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
