package Z4;

/**
 * Holder of Kotlin's Unit under the name R8 gave it: a is what a function with no result returns.
 */
public final class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private l_2() {
    }
}
