// Stand-in for a Firebase analytics internal feature gate (shrunk name measurement.t4_2); a()
// only touches it, and nothing is recorded here.
package com.google.android.gms.internal.measurement;

public final class t4_2 {
    private t4_2() {
    }

    public static void a() {
    }
}
