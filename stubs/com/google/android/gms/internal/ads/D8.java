// Stand-in for a Mobile Ads internal config flag (shrunk name ads.D8): a name and its default.
package com.google.android.gms.internal.ads;

public final class D8 {
    public final String a;
    public final Object b;

    public D8(String name, Object defaultValue) {
        this.a = name;
        this.b = defaultValue;
    }
}
