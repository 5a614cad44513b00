package app.core;

import jobs.CompletableTask;

/**
 * A read of a data store whose caller waits on completion; lastState is the state the caller saw.
 * When the store's scope ends first, DataStoreCancelHandler fails the completion.
 */
public final class Pending extends Message {
    /**
     * The caller waits on this, so any path that drops the message must complete or fail it.
     */
    public final CompletableTask completion;
    public final StoreState lastState;

    public Pending(CompletableTask completion, StoreState lastState) {
        this.completion = completion;
        this.lastState = lastState;
    }
}
