package j5;

/**
 * Kotlin's Lambda (a function object that knows its arity) under the name R8 gave it.
 */
public abstract class j_2 extends kotlin.jvm.internal.Lambda<Object> {
    /**
     * arity is what getArity reports; keep it equal to invoke's parameter count.
     */
    public j_2(int arity) {
        super(arity);
    }
}
