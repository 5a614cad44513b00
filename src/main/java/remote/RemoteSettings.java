package remote;

import android.os.Looper;

/**
 * How an API client runs its calls: the looper its callbacks arrive on (defaults: the main one).
 */
public final class RemoteSettings {
    /**
     * Built once when the class loads, so every client given defaults shares this one main-looper
     * object.
     */
    public static final RemoteSettings defaults = new RemoteSettings(Looper.getMainLooper());

    public final Looper looper;

    public RemoteSettings(Looper looper) {
        this.looper = looper;
    }
}
