package callbacks;

import android.os.Bundle;

/**
 * Tells the callback that the custom tab was resized to the given height and width.
 */
public final class ResizeTask implements Runnable {
    public final CallbackImpl binder;
    public final int height;
    public final int width;
    public final Bundle bundle;

    public ResizeTask(CallbackImpl binder, int height, int width, Bundle bundle) {
        this.binder = binder;
        this.height = height;
        this.width = width;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        // Height comes before width here, unlike the usual width-then-height order; keep it when
        // building this task.
        this.binder.callback.onActivityResized(this.height, this.width, this.bundle);
    }
}
