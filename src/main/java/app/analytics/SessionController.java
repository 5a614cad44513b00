package app.analytics;

/**
 * Screen session bookkeeping: the request being finished and the queue its result goes to.
 */
public final class SessionController {
    public final TaskQueue taskQueue;
    public PendingRequest pendingRequest;
    public PendingRequest lastFinished;
    public long lastFinishTime;

    public SessionController(TaskQueue taskQueue) {
        this.taskQueue = taskQueue;
    }

    public final TaskQueue getTaskQueue() {
        return this.taskQueue;
    }

    /**
     * The session ran out while the app was away: the screen request in progress is dropped.
     */
    public final void onSessionExpired() {
        // Only the request in progress is dropped; lastFinished and lastFinishTime are kept.
        this.pendingRequest = null;
    }

    public final void finishRequest(PendingRequest request, boolean sendNow, long timestamp) {
        // Records the request and its finish time, whatever sendNow is.
        this.lastFinished = request;
        this.lastFinishTime = timestamp;
    }
}
