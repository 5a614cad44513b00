package callables;

import async.ContinuationStep;
import async.PendingTask;

import remote.RemoteMediatorBase;

import java.util.concurrent.Callable;

/**
 * A step a SerialTaskRunner chains onto its last task (kind 9): once that task has completed, in
 * whatever way, it runs the callable and gives a task completed with the callable's value; a
 * callable that throws fails the step.
 */
public final class TaskLambda implements ContinuationStep {
    public final Object owner;
    public final int kind;
    public final Object callable;

    public TaskLambda(Object owner, int kind, Object callable) {
        this.owner = owner;
        this.kind = kind;
        this.callable = callable;
    }

    @Override
    public final Object onComplete(PendingTask task) throws Exception {
        // task is not read, so success and failure alike run the callable; an exception from
        // call() propagates and fails the step.
        return RemoteMediatorBase.completed(((Callable) this.callable).call());
    }
}
