/*
 * Saved state for a suspended FileStore.readState call, resumed through invokeSuspend.
 */
package app.core;

import kotlin.coroutines.context.Continuation;

import suspend.ContinuationImpl;

public final class ReadStateContinuation extends ContinuationImpl {
    public final FileStore host;
    public FileStore owner;
    public Object result;
    public int label;

    public ReadStateContinuation(FileStore store, Continuation continuation) {
        super(continuation);
        this.host = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label |= MIN_VALUE sets only bit 31 (e.g. 1 becomes 0x80000001), then readState is
        // called again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.host.readState(this);
    }
}
