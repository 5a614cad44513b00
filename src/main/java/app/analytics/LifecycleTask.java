/*
 * Runs one activity pause step (kind 0) or resume step (any other kind) on the worker thread,
 * using the time captured at construction. A pause posts a delayed ResumeTask through the pause
 * holder. A resume removes that task, resets the session timer when needed, clears both background
 * flags and may start a session through the session StateHolder.
 */
package app.analytics;

import com.google.android.gms.internal.ads.M1_2;

import holders.Holder;

public final class LifecycleTask implements Runnable {
    public final int kind;
    public final long time;
    public final AppContext context;

    public LifecycleTask(AppContext appContext, long j, int i) {
        this.kind = i;
        this.time = j;
        this.context = appContext;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        AppContext appContext = this.context;
        long j = this.time;
        switch (i) {
            case 0:
                appContext.checkOnWorkerThread();
                appContext.checkInitialized();
                appContext.log().verbose.logWith("Activity paused, time", Long.valueOf(j));
                Holder holder = appContext.pauseHolder;
                long currentTimeMillis = System.currentTimeMillis();
                ResumeTask task = new ResumeTask(holder, currentTimeMillis, j);
                // Stored so a later resume can find and remove it; with the 2000 ms delay, a
                // resume 1500 ms after the pause removes it before it ever runs.
                holder.pending = task;
                ((AppContext) holder.context).handler.postDelayed(task, 2000L);
                if (appContext.config().isTimerEnabled()) {
                    ((DelayedTask) appContext.sessionTimer.L).cancel();
                    return;
                }
                return;
            default:
                appContext.checkOnWorkerThread();
                appContext.checkInitialized();
                appContext.log().verbose.logWith("Activity resumed, time", Long.valueOf(j));
                // With the session-on-resume flag on, the in-memory inBackground flag decides
                // whether the timer is reset; otherwise the persisted wasBackgrounded preference
                // decides. An enabled timer forces the reset in both cases.
                if (appContext.config().isEnabled(null, CompanyRelationLoader.SESSION_ON_RESUME)) {
                    if (appContext.config().isTimerEnabled() || appContext.inBackground) {
                        // Cancels the timer's delayed task and stores the resume time in both of
                        // its time fields.
                        M1_2 timer = appContext.sessionTimer;
                        ((AppContext) timer.M).checkOnWorkerThread();
                        ((DelayedTask) timer.L).cancel();
                        timer.J = j;
                        timer.K = j;
                    }
                } else if (appContext.config().isTimerEnabled() || appContext.prefs().wasBackgrounded.getValue()) {
                    M1_2 timer = appContext.sessionTimer;
                    ((AppContext) timer.M).checkOnWorkerThread();
                    ((DelayedTask) timer.L).cancel();
                    timer.J = j;
                    timer.K = j;
                }
                Holder pending = appContext.pauseHolder;
                ((AppContext) pending.context).checkOnWorkerThread();
                ResumeTask resumeTask = (ResumeTask) pending.pending;
                // Null when no pause has been recorded; otherwise removing it stops a pause task
                // that has not fired yet.
                if (resumeTask != null) {
                    ((AppContext) pending.context).handler.removeCallbacks(resumeTask);
                }
                ((AppContext) pending.context).prefs().wasBackgrounded.setValue(false);
                AppContext owner = (AppContext) pending.context;
                owner.checkOnWorkerThread();
                owner.inBackground = false;
                StateHolder stateHolder = appContext.sessionState;
                ((AppContext) stateHolder.state).checkOnWorkerThread();
                // The session check runs only while the app state is active, and it uses the
                // current clock rather than the resume time.
                if (((AppContext2) ((AppContext) stateHolder.state).appState).isActive()) {
                    stateHolder.checkForeground(false, System.currentTimeMillis());
                    return;
                }
                return;
        }
    }
}
