/*
 * Saved state for a suspended FileStore.transform call; first and second keep locals between
 * resumptions.
 */
package app.core;

import kotlin.coroutines.context.Continuation;

import suspend.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {
    public final FileStore host;
    public FileStore owner;
    public Object result;
    public int label;
    public Object first;
    public Object second;

    public TransformContinuation(FileStore store, Continuation continuation) {
        super(continuation);
        this.host = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The continuation goes first in this call, with null for both other arguments, after
        // label's top bit is set.
        this.label |= Integer.MIN_VALUE;
        return this.host.transform(this, null, null);
    }
}
