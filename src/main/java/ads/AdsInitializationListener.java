/*
 * When the Mobile Ads SDK reports that initialization is complete, this listener calls requestAds
 * on the app it holds, whatever the status it is given.
 */
package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import sk.zallarix.moviemania.AndroidApp;

/**
 * Once Mobile Ads is initialized, the first interstitial is requested.
 */
public final class AdsInitializationListener implements OnInitializationCompleteListener {
    public final AndroidApp app;

    public AdsInitializationListener(AndroidApp app) {
        this.app = app;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        app.requestAds();
    }
}
