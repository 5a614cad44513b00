// Stand-in for Mobile Ads' data of one ad request (keywords and extras of the request).
package adclient;

import android.os.Bundle;

public final class AdRequestData {
    public final Bundle extras = new Bundle();
}
