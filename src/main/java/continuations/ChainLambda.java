package continuations;

import async.ContinuationStep;
import async.PendingTask;

import remote.RemoteMediatorBase;

/**
 * The step a SerialTaskRunner chains after each submitted task (kind 10): it drops that task's
 * outcome and gives a task completed with null, so a failed task does not stop the next one.
 */
public final class ChainLambda implements ContinuationStep {
    public final int kind;
    public final Object owner;

    public ChainLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object onComplete(PendingTask task) {
        // The task's result and exception are never read, so a failure stops here; kind and owner
        // play no part.
        return RemoteMediatorBase.completed(null);
    }
}
