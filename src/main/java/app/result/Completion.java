package app.result;

/**
 * The single value a function with no result returns (Kotlin's Unit under this name).
 */
public final class Completion {
    public static final Completion DONE = new Completion();

    private Completion() {
    }

    @Override
    public String toString() {
        // Prints like Kotlin's Unit, so string output matches.
        return "kotlin.Unit";
    }
}
