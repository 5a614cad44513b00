// Stand-in for a Mobile Ads internal (com.google.android.gms.internal.ads.TA): something that
// starts loading and hands back a pending result.
package com.google.android.gms.internal.ads;

public interface TA {
    Object a_6() throws wg;
}
