/*
 * Cancels a task still waiting in a Handler's queue once a lifecycle owner is destroyed, then
 * unregisters itself from that owner's lifecycle.
 */
package app.media;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.tasks4.DelayedTask;

public final class DestroyCallbackObserver implements LifecycleEventObserver {
    public final Runnable runnable;
    public final Handler handler;

    public DestroyCallbackObserver(Handler handler, DelayedTask delayedTask) {
        this.handler = handler;
        this.runnable = delayedTask;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Every other event is ignored, so the task stays scheduled until the owner reaches
        // ON_DESTROY.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.handler.removeCallbacks(this.runnable);
            // Removing itself means later lifecycle events no longer reach this observer.
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }
}
