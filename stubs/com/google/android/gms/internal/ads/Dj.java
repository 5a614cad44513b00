// Stand-in for a Mobile Ads internal marker interface (com.google.android.gms.internal.ads.Dj).
package com.google.android.gms.internal.ads;

public interface Dj {
}
