/*
 * Saved state for a suspended FileStore.readStateOrFail call, resumed through invokeSuspend.
 */
package app.core;

import kotlin.coroutines.context.Continuation;

import suspend.ContinuationImpl;

public final class ReadStateOrFailContinuation extends ContinuationImpl {
    public final FileStore host;
    public FileStore owner;
    public Object result;
    public int label;

    public ReadStateOrFailContinuation(FileStore store, Continuation continuation) {
        super(continuation);
        this.host = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit and re-enters readStateOrFail with this object; whatever that call
        // returns is passed straight back.
        this.label |= Integer.MIN_VALUE;
        return this.host.readStateOrFail(this);
    }
}
