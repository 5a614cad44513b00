/*
 * Element base whose key is fixed at construction: fold calls the operation once with the initial
 * value and this element, and get, minusKey and plus hand the work to static helpers in
 * com.bumptech.glide.d_2.
 */
package kotlin.coroutines.context;

import kotlin.coroutines.context.h_2;
import kotlin.coroutines.context.i_2;

import app.functional.p_2;

public abstract class AbstractContextElement implements h_2 {
    public final i_2 key;

    public AbstractContextElement(i_2 key) {
        this.key = key;
    }

    @Override
    public h_2 get(i_2 key) {
        return com.bumptech.glide.d_2.q(this, key);
    }

    @Override
    public CoroutineContext minusKey(i_2 key) {
        return com.bumptech.glide.d_2.K(this, key);
    }

    @Override
    public final Object fold(Object initial, p_2 operation) {
        // With ContextFoldOp.joinNames and "" this yields the element's toString.
        return operation.g(initial, this);
    }

    @Override
    public final i_2 getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return com.bumptech.glide.d_2.N(this, context);
    }
}
