package lambdas;

/**
 * Kotlin's Lambda (a function object that knows its arity) under the name the mappers use.
 */
public abstract class BaseLambda extends kotlin.jvm.internal.Lambda<Object> {
    public BaseLambda(int arity) {
        // arity is what getArity reports; keep it equal to invoke's parameter count.
        super(arity);
    }
}
