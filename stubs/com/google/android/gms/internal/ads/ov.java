// Stand-in for the Mobile Ads click-signal source (com.google.android.gms.internal.ads.ov). No
// signals exist here, so a click URI is handed back as it came.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.view.View;

public class ov {
    public Uri a(Uri uri, Context context, View view, Object activity) throws z5_2 {
        return uri;
    }
}
