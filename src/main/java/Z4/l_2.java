package Z4;

/**
 * Kotlin's Unit under the name R8 gave it: a is the one value.
 */
public final class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private l_2() {
    }
}
