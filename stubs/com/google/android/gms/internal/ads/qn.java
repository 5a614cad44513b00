// Stand-in for a Mobile Ads signal value (shrunk name ads.qn): its payload text.
package com.google.android.gms.internal.ads;

public class qn {
    public final String a;

    public qn(String payload) {
        this.a = payload;
    }
}
