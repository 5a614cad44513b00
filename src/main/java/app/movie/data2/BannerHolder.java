/*
 * Keeps a message and an optional action and builds a Snackbar from them on demand; scheduleAction
 * must run before createView for the action to appear on the bar.
 */
package app.movie.data2;

import android.view.ViewGroup;

import app.tasks2.ClxSession;

import com.google.android.material.snackbar.Snackbar;

public final class BannerHolder {
    public final String label;
    public int mode;
    public ClxSession pendingAction;

    public BannerHolder(String str) {
        this.label = str;
        // Mode starts at 2, which gives the timed bar.
        this.mode = 2;
    }

    public final Snackbar createView(ViewGroup container) {
        // mode 1 keeps the bar open until dismissed, otherwise it hides after three seconds
        Snackbar bar = Snackbar.make(container, this.label, this.mode == 1 ? -2 : 3000);
        // The action's label comes from the session's key, and no action is added while none has
        // been scheduled.
        ClxSession clxSession = this.pendingAction;
        if (clxSession != null) {
            com.google.android.material.datepicker.o_2 listener = new com.google.android.material.datepicker.o_2(4, clxSession);
            bar.setAction((String) clxSession.key, listener);
        }
        return bar;
    }

    /**
     * Each call replaces any earlier action; bars already created keep the action they were built
     * with.
     */
    public final void scheduleAction(String str, Runnable runnable) {
        this.pendingAction = new ClxSession(this, str, runnable);
    }
}
