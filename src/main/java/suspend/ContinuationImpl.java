package suspend;

import intrinsics.CoroutineState;
import kotlin.coroutines.context.Continuation;
import kotlin.coroutines.context.CoroutineContext;
import kotlin.coroutines.context.EmptyCoroutineContext;

/**
 * A hand-written state machine of a suspending function: resumeWith runs invokeSuspend with the
 * result, and unless it suspends again passes what it returned (or a failure for what it threw)
 * on to the completion that started it.
 */
public abstract class ContinuationImpl implements continuations.Resumable, coroutines.Completion {
    public final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    /** The completion's context; a machine started without one runs in the empty context. */
    @Override
    public CoroutineContext getContext() {
        return completion == null ? EmptyCoroutineContext.INSTANCE : completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            // A suspended step is resumed later through this same object, so the completion must
            // not hear anything yet.
            if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable t) {
            // A throw becomes a failure Result, so the completion learns of it through resumeWith
            // and not as an exception on this thread.
            outcome = kotlin.ResultKt.createFailure(t);
        }
        // A machine started without a completion drops its outcome.
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
