package kotlin.coroutines.context;

import app.functional.p_2;

/**
 * Base of a context element stored under key J (Kotlin's AbstractCoroutineContextElement): the
 * element alone is a context holding itself; plus adds the other context's elements to it.
 */
public abstract class a_2 implements h_2 {
    public final i_2 J;

    public a_2(i_2 key) {
        this.J = key;
    }

    @Override
    public i_2 getKey() {
        return J;
    }

    @Override
    public h_2 get(i_2 key) {
        // Keys compare by reference, so an equal but distinct key finds nothing.
        return key == J ? this : null;
    }

    @Override
    public CoroutineContext minusKey(i_2 key) {
        // Removing its own key leaves the empty context; any other key leaves this element.
        return key == J ? EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    public Object fold(Object initial, p_2 operation) {
        return operation.g(initial, this);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Goes through ElementChain, so replacement and the interceptor rule apply here too.
        return ElementChain.plus(this, context);
    }
}
