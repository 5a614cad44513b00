// Stand-in for a crypto library's HMAC hash type (shrunk name ads.TD): b SHA1, c SHA224,
// d SHA256, e SHA384, f SHA512.
package com.google.android.gms.internal.ads;

public final class TD {
    public static final TD b = new TD("SHA1");
    public static final TD c = new TD("SHA224");
    public static final TD d = new TD("SHA256");
    public static final TD e = new TD("SHA384");
    public static final TD f = new TD("SHA512");
    public final String a;

    private TD(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return a;
    }
}
