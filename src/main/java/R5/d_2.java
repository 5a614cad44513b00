package R5;

import com.google.android.gms.ads.LoadAdError;

import m2.a_2;
import m2.b_2;
import sk.zallarix.moviemania.AndroidApp;

/**
 * Load callback of AndroidApp.requestAds: keeps a loaded interstitial, or none when the request
 * does not fill.
 */
public final class d_2 extends b_2 {
    public final AndroidApp app;

    public d_2(AndroidApp app) {
        this.app = app;
    }

    @Override
    public void onAdLoaded(a_2 ad) {
        app.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Clears any earlier ad, so a failed request leaves app.interstitialAd null, not an older
        // ad.
        app.interstitialAd = null;
    }
}
