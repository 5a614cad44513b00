// Stand-in for a Firebase analytics internal feature gate (shrunk name measurement.r3_2); a()
// only touches it, and nothing is recorded here.
package com.google.android.gms.internal.measurement;

public final class r3_2 {
    private r3_2() {
    }

    public static void a() {
    }
}
