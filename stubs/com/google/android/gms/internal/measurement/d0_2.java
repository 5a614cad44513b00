// Stand-in for the Firebase analytics initialization parameters (shrunk name measurement.d0_2):
// N the origin of the values it carries, P the extra values given at start (may be null).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class d0_2 {
    public final String N;
    public final Bundle P;

    public d0_2(String origin, Bundle extras) {
        this.N = origin;
        this.P = extras;
    }
}
