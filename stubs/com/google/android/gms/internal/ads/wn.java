// Stand-in for Mobile Ads' video lifecycle callbacks of an ad (start, play, pause, end, mute).
package com.google.android.gms.internal.ads;

public class wn {
    public void onVideoStart() {
    }

    public void onVideoPlay() {
    }

    public void onVideoPause() {
    }

    public void onVideoEnd() {
    }

    public void onVideoMute(boolean muted) {
    }
}
