// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback under a shrunk name: told whether an
// interstitial request filled.
package m2;

import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {
    public void onAdLoaded(a_2 ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
