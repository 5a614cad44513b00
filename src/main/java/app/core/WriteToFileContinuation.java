/*
 * Saved state for a suspended FileStore.writeToFile call; it holds the target file and two output
 * streams so they stay reachable across suspensions.
 */
package app.core;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.context.Continuation;

import suspend.ContinuationImpl;

public final class WriteToFileContinuation extends ContinuationImpl {
    public final FileStore host;
    public FileStore owner;
    public File file;
    public Object result;
    public FileOutputStream output;
    public int label;
    public FileOutputStream backup;

    public WriteToFileContinuation(FileStore store, Continuation continuation) {
        super(continuation);
        this.host = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit and re-enters writeToFile with null for its first argument and this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.host.writeToFile(null, this);
    }
}
