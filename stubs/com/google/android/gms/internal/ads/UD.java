// Stand-in for a crypto library's HMAC output variant (shrunk name ads.UD); e is the default
// ("no prefix") variant.
package com.google.android.gms.internal.ads;

public final class UD {
    public static final UD e = new UD("NO_PREFIX");
    public final String a;

    private UD(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return a;
    }
}
