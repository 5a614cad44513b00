package functions;

/**
 * A no-argument function whose call is named get; it is also Kotlin's Function0.
 */
public interface Func0 extends kotlin.jvm.functions.Function0<Object> {
    Object get();

    /**
     * Kotlin callers use invoke and Java implementers write get; both reach the same code.
     */
    @Override
    default Object invoke() {
        return get();
    }
}
