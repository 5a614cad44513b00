package work;

import app.analytics.AppContext;
import app.analytics.ResumeTask;

/**
 * Worker-thread step of a pause (kind 29): when no resume came within the delay, the app counts as
 * in the background from then on.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Throws ClassCastException unless target is a ResumeTask, whatever kind is.
        ResumeTask task = (ResumeTask) this.target;
        AppContext context = (AppContext) task.owner.context;
        context.checkOnWorkerThread();
        context.log().verbose.logWith("Application going to the background", task.delayMillis);
        context.prefs().wasBackgrounded.setValue(true);
        context.inBackground = true;
    }
}
