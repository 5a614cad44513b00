package app.callbacks;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Delayed work of an activity: kind 0 lets a postponed shared-element enter transition run (the
 * image pager waits for its first image before it starts).
 */
public final class ActivityRunnable implements Runnable {

    public final Activity activity;

    public final int kind;

    public ActivityRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Until this runs, the postponed enter transition does not start and the entering content
        // is not shown.
        ActivityCompat.startPostponedEnterTransition(activity);
    }
}
