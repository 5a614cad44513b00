package com.google.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.functional.l_2;
import sk.zallarix.moviemania.AndroidApp;

/**
 * Full-screen callback of an interstitial shown by AndroidApp.showInterstitial. A shown ad is used
 * up: it is dropped and the next one requested. onDone gets true after the ad was closed, false
 * when it could not be shown.
 */
public final class d_2 extends FullScreenContentCallback {
    public final l_2 onDone;
    public final AndroidApp app;

    public d_2(l_2 onDone, AndroidApp app) {
        this.onDone = onDone;
        this.app = app;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The used ad is cleared before the new request, so it is never shown twice. Both outcomes
        // take the same two steps and differ only in the flag.
        app.interstitialAd = null;
        app.requestAds();
        // This runs once the next ad has been requested, not once it has loaded.
        onDone.invoke(Boolean.TRUE);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        app.interstitialAd = null;
        app.requestAds();
        onDone.invoke(Boolean.FALSE);
    }
}
