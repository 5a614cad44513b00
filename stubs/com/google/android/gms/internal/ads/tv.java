// Stand-in for a Mobile Ads signal converter (shrunk name ads.tv).
package com.google.android.gms.internal.ads;

public final class tv {
    private tv() {
    }

    public static hB x2(qn signal) {
        return new hB(signal.a);
    }
}
