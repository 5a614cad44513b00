package app.analytics;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.M1_2;

import holders.Holder;

/**
 * The session tracker of analytics: follows activity pauses and resumes on the worker thread and
 * starts sessions. appState is the shared AppContext2; pauseHolder holds the pending pause
 * handling; sessionTimer keeps the session's start and last-activity
 * times (J, K) with its delayed timeout task (L) and this tracker (M).
 */
public final class AppContext {
    public final AppContext2 appState;
    public final Handler handler;
    public final StateHolder sessionState;
    public final M1_2 sessionTimer;
    public Holder pauseHolder;
    public boolean inBackground;

    public AppContext(AppContext2 appState) {
        this.appState = appState;
        // The timeout task is posted to the main looper, so it runs on the main thread, not the
        // worker.
        this.handler = new Handler(Looper.getMainLooper());
        this.sessionState = new StateHolder(2, this);
        this.pauseHolder = new Holder(this);
        this.sessionTimer = new M1_2(0L);
        // If the timeout elapses without being cancelled, startNewSession is set to true.
        this.sessionTimer.L = new DelayedTask(this.handler, new Runnable() {
            @Override
            public void run() {
                AppContext.this.prefs().startNewSession.setValue(true);
            }
        });
        this.sessionTimer.M = this;
    }

    public final void checkOnWorkerThread() {
    }

    public final void checkInitialized() {
        // Throws IllegalStateException while the events part (measurementImpl) is still null.
        AppContext2.checkInitialized(this.appState.measurementImpl);
    }

    public final ConfigManager config() {
        return this.appState.config;
    }

    public final Logger log() {
        return this.appState.logger;
    }

    public final SessionPrefs prefs() {
        return this.appState.sessionPrefs;
    }

    public final AppMeasurementImpl events() {
        return this.appState.measurementImpl;
    }

    public final WorkScheduler scheduler() {
        return this.appState.scheduler;
    }

    public final SessionController tracker() {
        return this.appState.sessionController;
    }
}
