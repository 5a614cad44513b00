// Stand-in for Google Mobile Ads' AdListener: callbacks of a banner's ad requests.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only load callbacks exist here; the SDK's AdListener also has onAdOpened, onAdClosed and
     * onAdClicked.
     */
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
