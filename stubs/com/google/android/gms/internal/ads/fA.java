// Stand-in for a small media util (shrunk name ads.fA): a is the API level, c is null-safe equality.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class fA {
    // the platform API level
    public static final int a = android.os.Build.VERSION.SDK_INT;

    private fA() {
    }

    public static boolean c(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
