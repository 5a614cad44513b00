package functions;

/**
 * Kotlin's one-argument function type under this name.
 */
public interface Func1 extends kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Redeclared with Object types; an implementation gives only this method.
     */
    @Override
    Object invoke(Object value);
}
