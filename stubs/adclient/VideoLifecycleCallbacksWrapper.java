// Stand-in for Mobile Ads' wrapper that passes video lifecycle events on to the app's callbacks.
package adclient;

import com.google.android.gms.internal.ads.wn;

public final class VideoLifecycleCallbacksWrapper {
    public final wn callbacks;

    public VideoLifecycleCallbacksWrapper(wn callbacks) {
        this.callbacks = callbacks;
    }
}
