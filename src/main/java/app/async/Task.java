package app.async;

import java.util.concurrent.Executor;

/**
 * Work that completes once, with a result or an exception, or is canceled. Listeners added to it
 * run on their executor once it completes (at once when it already has).
 */
public abstract class Task {
    /**
     * True once any outcome is set: a result, an exception or a cancel.
     */
    public abstract boolean isComplete();

    /**
     * False for a canceled task and for one that failed with an exception. A null result still
     * counts as success.
     */
    public abstract boolean isSuccessful();

    /**
     * A canceled task is also complete, with neither a result nor an exception.
     */
    public abstract boolean isCanceled();

    /** The result; throws when the task is not complete or did not succeed. */
    public abstract Object getResult();

    /** The exception the task failed with, or null. */
    public abstract Exception getException();

    /** Calls the listener with this task once it completes, whatever the outcome. */
    public abstract Task addSuccessListener(Executor executor, SuccessListener listener);

    /** Calls the listener with the result once the task succeeds. */
    public abstract Task addResultListener(Executor executor, ResultListener listener);

    /** Calls the listener with the exception once the task fails. */
    public abstract Task addFailureListener(Executor executor, FailureListener listener);

    /** Calls the listener once the task is canceled. */
    public abstract Task addCancelListener(Executor executor, CancelListener listener);

    /** A task completed with what the continuation returns for this task once it completes. */
    public abstract Task continueWith(Executor executor, TaskContinuation continuation);

    /** A task completed as the task the continuation returns for this task once it completes. */
    public abstract Task continueWithTask(Executor executor, TaskContinuation continuation);

    /** A task completed as the task the continuator returns for this task's result. */
    public abstract Task onSuccessTask(Executor executor, Continuator continuator);
}
