/*
 * Resumes a suspended Wrapper.emit call. invokeSuspend stores the resumed value, sets the sign bit
 * of labelBits, and calls emit again with a null value and this frame.
 */
package app.core;

import continuations.Resumable;

import coroutines.ContinuationFrame;

public final class SuspendingContinuation extends ContinuationFrame {
    public final Wrapper owner;
    public Object result;
    public int labelBits;

    public SuspendingContinuation(Wrapper owner, Resumable continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
