/*
 * Saved state for a suspended FileStore.readInitial call; first and second keep locals across the
 * suspension.
 */
package app.core;

import kotlin.coroutines.context.Continuation;

import suspend.ContinuationImpl;

public final class ReadInitialContinuation extends ContinuationImpl {
    public final FileStore host;
    public Object result;
    public int label;
    public Object first;
    public Object second;

    public ReadInitialContinuation(FileStore store, Continuation continuation) {
        super(continuation);
        this.host = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Re-enters readInitial with this object after setting label's top bit, leaving the lower
        // bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.host.readInitial(this);
    }
}
