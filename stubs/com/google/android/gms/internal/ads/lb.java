// Stand-in for the Mobile Ads internal loaded interstitial (shrunk name lb). No ad ever fills here,
// so only a test makes one. It has nothing to draw: b() reports the ad shown and then dismissed
// through the callback set on its handle c.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import h2.J_2;
import h2.r_2;
import m2.a_2;

public class lb extends a_2 {
    public J_2 c;

    public lb(J_2 handle) {
        this.c = handle;
    }

    @Override
    public void b(Activity activity) {
        r_2 callback = c != null ? c.a : null;
        if (callback != null) {
            callback.b();
            callback.c();
        }
    }
}
