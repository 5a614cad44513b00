// Stand-in for the Mobile Ads custom-tabs callback (com.google.android.gms.internal.ads.S8). It is
// a plain androidx CustomTabsCallback; b() answers an extra callback that asks for a result.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsCallback;

public class S8 extends CustomTabsCallback {
    /** No extra result is offered. */
    public Bundle b() {
        return null;
    }
}
