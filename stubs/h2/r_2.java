// Stand-in for the Mobile Ads internal wrapper (shrunk name h2.r_2) that hands full-screen events
// of a shown ad on to the app's FullScreenContentCallback.
package h2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class r_2 {
    public final FullScreenContentCallback a;

    public r_2(FullScreenContentCallback callback) {
        this.a = callback;
    }

    public void b() {
        a.onAdShowedFullScreenContent();
    }

    public void c() {
        a.onAdDismissedFullScreenContent();
    }

    public void d(AdError error) {
        a.onAdFailedToShowFullScreenContent(error);
    }
}
