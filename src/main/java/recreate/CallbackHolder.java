package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activity being recreated through reflection (below API 28): activity holds the
 * activity token being recreated (set by TaskRunnable 1 once the relaunch is posted); when the
 * watched activity is paused while that token is current, it is stopped through
 * Recreator (TaskRunnable 3) so the relaunch happens from a stopped state.
 */
public class CallbackHolder implements Application.ActivityLifecycleCallbacks {
    public Object activity;
    public Activity target;
    public final int recreatingHashCode;
    public boolean started;
    public boolean destroyed;
    public boolean stopQueued;

    public CallbackHolder(Activity target) {
        this.target = target;
        // Compared in Recreator with the paused activity's hash code, since target is cleared once
        // it is destroyed.
        this.recreatingHashCode = target.hashCode();
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity started) {
        if (this.target == started) {
            this.started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity resumed) {
    }

    @Override
    public void onActivityPaused(Activity paused) {
        // Acts at most once (stopQueued), only after the old target was destroyed and before it
        // started again, and only for the paused activity holding the token in activity.
        if (destroyed && !stopQueued && !started && Recreator.queueOnStopIfNecessary(activity, recreatingHashCode, paused)) {
            stopQueued = true;
            // The token is dropped once its stop is posted, so this holder keeps no reference to
            // it.
            activity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity stopped) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity destroyedActivity) {
        if (this.target == destroyedActivity) {
            // Clearing target lets the destroyed activity be collected while this callback is
            // still held.
            this.target = null;
            this.destroyed = true;
        }
    }
}
