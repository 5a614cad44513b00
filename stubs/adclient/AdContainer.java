// Stand-in for Mobile Ads' container of an ad view: the frame the ad's view is added to.
package adclient;

import android.widget.FrameLayout;

public final class AdContainer {
    public final FrameLayout frame;

    public AdContainer(FrameLayout frame) {
        this.frame = frame;
    }
}
