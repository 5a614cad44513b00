/*
 * A suspending two-argument predicate that tests whether a current Store is the very same instance
 * as the captured target. invoke builds a new frame through create, storing the current store in
 * value, and runs its body at once with Unit.
 */
package app.core;

import app.functional.Binary;

import kotlin.Unit;

import continuations.Resumable;

import coroutines.ContinuationBase;

public final class ValueCheckCoroutine extends ContinuationBase implements Binary {
    public Object value;
    public final Store target;

    public ValueCheckCoroutine(Store initial, Resumable continuation) {
        super(2, continuation);
        this.target = initial;
    }

    @Override // coroutines.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.p0(obj);
        Store current = (Store) this.value;
        Store expected = this.target;
        // Always false when the target is Empty or a CacheFailure. Otherwise the comparison is by
        // reference, so an equal but distinct Store also gives false.
        return Boolean.valueOf(!(expected instanceof Empty) && !(expected instanceof CacheFailure) && current == expected);
    }

    @Override // coroutines.ContinuationBase
    public final Resumable create(Object obj, Resumable continuation) {
        ValueCheckCoroutine valueCheckCoroutine = new ValueCheckCoroutine(this.target, continuation);
        valueCheckCoroutine.value = obj;
        return valueCheckCoroutine;
    }

    @Override // app.functional.Binary
    public final Object invoke(Object obj, Object obj2) {
        return ((ValueCheckCoroutine) create((Store) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
