/*
 * Saved state for a suspended FileStore.handleMessage call; unlike its sibling continuations, it
 * keeps the resumed value in value rather than result.
 */
package app.core;

import kotlin.coroutines.context.Continuation;

import jobs.Completable;

import suspend.ContinuationImpl;

public final class HandleMessageContinuation extends ContinuationImpl {
    public final FileStore host;
    public FileStore owner;
    public Completable flow;
    public Object result;
    public int label;
    public Object value;

    public HandleMessageContinuation(FileStore store, Continuation continuation) {
        super(continuation);
        this.host = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the top bit of label, then re-enters with null for the message argument and this
        // object.
        this.label |= Integer.MIN_VALUE;
        return FileStore.handleMessage(this.host, null, this);
    }
}
