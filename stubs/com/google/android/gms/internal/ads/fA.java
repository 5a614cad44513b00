// Stand-in for a small media util (shrunk name ads.fA): c is null-safe equality.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class fA {
    private fA() {
    }

    public static boolean c(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
