package continuations;

import kotlin.coroutines.context.Continuation;

/**
 * The state machine base (suspend.ContinuationImpl) under the name the detail loaders use.
 */
public abstract class ContinuationImpl extends suspend.ContinuationImpl {
    /**
     * completion is the continuation resumed when this state machine finishes.
     */
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
