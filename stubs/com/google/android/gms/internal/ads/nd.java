// Stand-in for Play services' outlined string helpers (com.google.android.gms.internal.ads.nd):
// small string-building shortcuts that many call sites share.
package com.google.android.gms.internal.ads;

public final class nd {
    private nd() {
    }

    public static String n(String prefix, Object value) {
        return prefix + value;
    }

    public static String o(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder p(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder q(String prefix, Object value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /**
     * Takes a value that the caller no longer uses; nothing is done with it.
     */
    public static void w(Object value) {
    }

    public static String z(String first, String second) {
        return first + second;
    }
}
