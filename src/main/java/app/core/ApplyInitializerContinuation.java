/*
 * Saved state for a suspended StoreInitializer.apply call; the public fields keep its locals
 * between resumptions.
 */
package app.core;

import collections.RateHolder;

import kotlin.coroutines.context.Continuation;

import suspend.ContinuationImpl;

public final class ApplyInitializerContinuation extends ContinuationImpl {
    public RateHolder job;
    public FileStore owner;
    public Object result;
    public int label;
    public final StoreInitializer host;
    public Object first;
    public Object second;
    public Object third;

    public ApplyInitializerContinuation(StoreInitializer initializer, Continuation continuation) {
        super(continuation);
        this.host = initializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 of label and keeps the low bits (e.g. 2 becomes 0x80000002), then re-enters
        // apply with a null first argument and this object.
        this.label |= Integer.MIN_VALUE;
        return this.host.apply(null, this);
    }
}
