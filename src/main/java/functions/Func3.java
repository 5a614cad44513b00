package functions;

/**
 * A three-argument function whose call is named call; it is also Kotlin's Function3.
 */
public interface Func3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object call(Object first, Object second, Object third);

    /**
     * Hands Kotlin's invoke on to call, so a Java implementation writes only call.
     */
    @Override
    default Object invoke(Object first, Object second, Object third) {
        return call(first, second, third);
    }
}
