// Stand-in for Mobile Ads' video controller of an ad. No ad ever fills here, so no video plays
// and the callbacks are only kept.
package adclient;

import android.os.RemoteException;

public final class VideoController {
    public VideoLifecycleCallbacksWrapper callbacks;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacksWrapper callbacks) throws RemoteException {
        this.callbacks = callbacks;
    }
}
