package coroutines;

import continuations.Resumable;

/**
 * The state machine base (suspend.ContinuationImpl) under the name the flow wrappers use.
 */
public abstract class ContinuationFrame extends suspend.ContinuationImpl {
    /**
     * completion is resumed with this frame's result when it finishes.
     */
    public ContinuationFrame(Resumable completion) {
        super(completion);
    }
}
