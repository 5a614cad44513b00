package ads;

import android.app.Activity;

import kotlin.jvm.functions.Function1;
import sk.zallarix.moviemania.AndroidApp;

/**
 * Shows interstitials for screens; the ad and its counter are held by AndroidApp.
 */
public final class AdManager {
    private static final AdManager defaultManager = new AdManager();

    public static AdManager getDefaultManager() {
        return defaultManager;
    }

    public void showInterstitial(Activity activity, Function1 onDone) {
        // Goes through the app singleton, so AndroidApp.instance must be set before any screen
        // calls this.
        AndroidApp.instance.showInterstitial(activity, onDone::invoke);
    }
}
