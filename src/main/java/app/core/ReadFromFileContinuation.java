/*
 * Saved state for a suspended FileStore.readFromFile call, including the open input stream, so the
 * stream stays reachable across the suspension.
 */
package app.core;

import java.io.FileInputStream;

import kotlin.coroutines.context.Continuation;

import suspend.ContinuationImpl;

public final class ReadFromFileContinuation extends ContinuationImpl {
    public final FileStore host;
    public FileStore owner;
    public Object result;
    public int label;
    public FileInputStream stream;

    public ReadFromFileContinuation(FileStore store, Continuation continuation) {
        super(continuation);
        this.host = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result, sets label's sign bit without touching its low bits, and calls
        // readFromFile again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.host.readFromFile(this);
    }
}
