// Stand-in for Google Mobile Ads' InterstitialAd under its shrunk name m2.a_2. Loading never fills
// here: a() reports "no fill" to the callback on the main thread, so only a test builds an ad.
package m2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

import b2.f_2;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, f_2 request, b_2 callback) {
        LoadAdError error = new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No ad config.");
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(error));
    }

    // shows the ad over the activity
    public abstract void b(Activity activity);
}
