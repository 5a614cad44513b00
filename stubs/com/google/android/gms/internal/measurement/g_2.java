// Stand-in for the interpreter's number value (measurement.g_2).
package com.google.android.gms.internal.measurement;

public class g_2 extends n_2 {
    public final double a;

    public g_2(double value) {
        this.a = value;
    }
}
