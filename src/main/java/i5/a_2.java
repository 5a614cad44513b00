package i5;

/**
 * Kotlin's Function0 under the name R8 gave it; c() is its invoke.
 */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object c();

    @Override
    default Object invoke() {
        // Kotlin's invoke hands on to c, so implementers write only c.
        return c();
    }
}
