package callbacks;

import android.os.Bundle;

/**
 * Hands a named custom-tabs call to the callback: kind 0 an extra callback, 1 a posted message.
 */
public final class MessageTask implements Runnable {
    public final CallbackImpl binder;
    public final String name;
    public final Bundle bundle;
    public final int kind;

    public MessageTask(CallbackImpl binder, String name, Bundle bundle, int kind) {
        this.binder = binder;
        this.name = name;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kind 0 is an extra callback; every other kind, not just 1, is treated as a posted
        // message.
        if (this.kind == 0) {
            this.binder.callback.extraCallback(this.name, this.bundle);
        } else {
            this.binder.callback.onPostMessage(this.name, this.bundle);
        }
    }
}
