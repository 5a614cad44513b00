// Stand-in for the Mobile Ads click-signal failure (shrunk name ads.z5_2).
package com.google.android.gms.internal.ads;

public class z5_2 extends Exception {
    public z5_2(String message) {
        super(message);
    }
}
