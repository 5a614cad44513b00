// Stand-in for a Mobile Ads signal as delivered to a page (shrunk name ads.hB).
package com.google.android.gms.internal.ads;

public class hB {
    public final String a;

    public hB(String payload) {
        this.a = payload;
    }
}
