// Stand-in for the Mobile Ads web-view factory (com.google.android.gms.internal.ads.ye).
package com.google.android.gms.internal.ads;

import android.content.Context;

import adinfo.AdContext;
import adoptions.AdOptions;
import adsupport.AdParameters;

public class ye {
    public static zg a(Context context, AdParameters parameters, AdContext adContext, Object unused1, AdOptions options, y5_2 signals, k7 k7, Object unused2, mq monitor, Object unused3, Object unused4, ov tracker, String name, boolean b1, boolean b2) {
        return new zg(context);
    }
}
