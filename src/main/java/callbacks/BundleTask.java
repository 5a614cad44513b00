/*
 * Runnable that delivers one Bundle-only custom-tabs event to the binder's callback; kind picks
 * which of four callback methods runs.
 */
package callbacks;

import android.os.Bundle;

/**
 * Hands one Bundle-only custom-tabs call to the callback: kind 0 unminimized, 1 message channel
 * ready, 2 warm-up completed, 3 minimized.
 */
public final class BundleTask implements Runnable {
    public final CallbackImpl binder;
    public final Bundle bundle;
    public final int kind;

    public BundleTask(CallbackImpl binder, Bundle bundle, int kind) {
        this.binder = binder;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind outside 0 to 2 falls to the default branch and calls onMinimized, so kind 3 and
        // an unknown kind such as 7 both end there.
        switch (this.kind) {
            case 0:
                this.binder.callback.onUnminimized(this.bundle);
                return;
            case 1:
                this.binder.callback.onMessageChannelReady(this.bundle);
                return;
            case 2:
                this.binder.callback.onWarmupCompleted(this.bundle);
                return;
            default:
                this.binder.callback.onMinimized(this.bundle);
        }
    }
}
