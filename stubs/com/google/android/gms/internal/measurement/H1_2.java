// Stand-in for one instruction of the interpreter (measurement.H1_2): the value it yields.
package com.google.android.gms.internal.measurement;

public class H1_2 {
    public final n_2 a;

    public H1_2(n_2 value) {
        this.a = value;
    }
}
