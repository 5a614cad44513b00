// Stand-in for a Mobile Ads internal (com.google.android.gms.internal.ads.M8); carried
// through the ad web-view set-up as an opaque value.
package com.google.android.gms.internal.ads;

public class M8 {
}
