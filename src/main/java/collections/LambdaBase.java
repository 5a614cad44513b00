package collections;

/**
 * Base of the app's merged lambda classes (Kotlin's Lambda with its arity). The contracts they
 * implement name their call differently (Binary.apply, Producer.invoke); these defaults hand each
 * name on to the one the subclass writes (invoke with two arguments, produce).
 */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        // arity is the number of arguments the lambda takes, as Kotlin reports it.
        super(arity);
    }

    public Object invoke(Object first, Object second) {
        // Two-argument subclasses override this; any other lambda fails here at once rather than
        // returning a wrong value.
        throw new UnsupportedOperationException("Not a two-argument lambda: " + getClass().getName());
    }

    public Object apply(Object first, Object second) {
        return invoke(first, second);
    }

    public Object produce() {
        throw new UnsupportedOperationException("Not a no-argument lambda: " + getClass().getName());
    }

    public Object invoke() {
        // Forwards to produce; a subclass that writes neither method throws here.
        return produce();
    }
}
