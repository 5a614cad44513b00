// Stand-in for the interpreter's statement-list value (measurement.q_2): a value that is evaluated
// again in the scope it runs in.
package com.google.android.gms.internal.measurement;

public class q_2 extends n_2 {
    public final n_2 a;

    public q_2(n_2 body) {
        this.a = body;
    }
}
