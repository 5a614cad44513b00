/*
 * Runnable that captures a custom tab's new bounds, state and bundle at construction and passes
 * them to the binder's callback when run.
 */
package callbacks;

import android.os.Bundle;

/**
 * Tells the callback the custom tab's new bounds and state.
 */
public final class LayoutTask implements Runnable {
    public final CallbackImpl binder;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int state;
    public final Bundle bundle;

    public LayoutTask(CallbackImpl binder, int left, int top, int right, int bottom, int state, Bundle bundle) {
        this.binder = binder;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.state = state;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        // Arguments go out in the order left, top, right, bottom, state, bundle, the same order
        // the constructor takes them.
        this.binder.callback.onActivityLayout(this.left, this.top, this.right, this.bottom, this.state, this.bundle);
    }
}
