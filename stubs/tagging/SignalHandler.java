// Stand-in for Mobile Ads' tagging-library signal handler: its callback gets the converted signals.
package tagging;

import com.google.android.gms.internal.ads.hB;

public final class SignalHandler {
    public final Callback callback;

    public SignalHandler(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void deliver(hB signals);
    }
}
