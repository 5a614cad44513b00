package lambdas;

/**
 * Kotlin's Lambda (a function object that knows its arity) under the name the main screen's
 * callbacks use.
 */
public abstract class ArityLambda extends kotlin.jvm.internal.Lambda<Object> {
    /**
     * arity is what getArity reports; keep it equal to invoke's parameter count.
     */
    public ArityLambda(int arity) {
        super(arity);
    }
}
