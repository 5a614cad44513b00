package tabs;

import android.os.Bundle;

import callbacks.CallbackImpl;

/**
 * Hands a custom-tabs navigation event (kind 3) to the callback, on the thread it is posted to.
 */
public final class NavigationTask implements Runnable {
    public final CallbackImpl binder;
    public final int event;
    public final Bundle bundle;
    public final int kind;

    public NavigationTask(CallbackImpl binder, int event, Bundle bundle, int kind) {
        this.binder = binder;
        this.event = event;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only event and bundle reach the callback; kind marks which task this is and is not read
        // here.
        this.binder.callback.onNavigationEvent(this.event, this.bundle);
    }
}
