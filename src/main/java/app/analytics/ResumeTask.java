/*
 * Runnable posted with a delay when an activity pauses; when it runs, it hands itself to the
 * context's scheduler, wrapped in a TaskRunner built with 29.
 */
package app.analytics;

import holders.Holder;
import work.TaskRunner;

public final class ResumeTask implements Runnable {
    public final Holder owner;
    public final long startTime;
    public final long delayMillis;

    public ResumeTask(Holder owner, long startTime, long delayMillis) {
        this.owner = owner;
        this.startTime = startTime;
        this.delayMillis = delayMillis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((AppContext) this.owner.context).scheduler().post(new TaskRunner(29, this));
    }
}
