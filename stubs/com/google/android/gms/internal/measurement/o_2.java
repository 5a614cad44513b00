// Stand-in for the interpreter's return value (measurement.o_2): wraps the value a statement
// returns, which is evaluated again in the scope it runs in.
package com.google.android.gms.internal.measurement;

public class o_2 extends n_2 {
    public final n_2 a;

    public o_2(n_2 value) {
        this.a = value;
    }
}
