package callbacks;

import android.os.Handler;
import android.os.Looper;

import app.ipc.CallbackStub;
import app.ipc.RemoteCallback;

import com.google.android.gms.internal.ads.S8;

/**
 * The app's custom-tabs callback binder: calls from the browser are posted to the main thread and
 * handed to callback.
 */
public final class CallbackImpl extends CallbackStub {
    /**
     * Uses the main looper rather than the calling binder thread, so tasks posted here run on the
     * main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final S8 callback;

    public CallbackImpl(S8 callback) {
        this.callback = callback;
        attachInterface(this, RemoteCallback.DESCRIPTOR);
    }
}
