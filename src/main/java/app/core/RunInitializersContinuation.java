/*
 * Saved state for a suspended FileStore.runInitializers call; the iterator, the current
 * initializer step and the state values stay in fields across suspensions.
 */
package app.core;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.context.Continuation;

import suspend.ContinuationImpl;

public final class RunInitializersContinuation extends ContinuationImpl {
    public final FileStore host;
    public FileStore owner;
    public Object result;
    public Iterator iterator;
    public int label;
    public Serializable source;
    public StoreInitializer step;
    public Object state;
    public Object value;

    public RunInitializersContinuation(FileStore store, Continuation continuation) {
        super(continuation);
        this.host = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 of label while keeping the low bits, then runs runInitializers again with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.host.runInitializers(this);
    }
}
