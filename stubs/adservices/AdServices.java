// Stand-in for the Mobile Ads service registry (adservices.AdServices): holds the web-view factory.
package adservices;

import com.google.android.gms.internal.ads.ye;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final ye webViewFactory = new ye();
}
