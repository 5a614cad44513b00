// Stand-in for the Mobile Ads web-view creation failure (com.google.android.gms.internal.ads.wg).
package com.google.android.gms.internal.ads;

public class wg extends Exception {
    public wg(String message) {
        super(message);
    }
}
