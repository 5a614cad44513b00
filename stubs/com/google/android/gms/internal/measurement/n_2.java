// Stand-in for a value of the Firebase analytics rule interpreter (shrunk name measurement.n_2);
// y is its "undefined".
package com.google.android.gms.internal.measurement;

public class n_2 {
    public static final n_2 y = new n_2();
}
