// Stand-in for the interpreter's "internal.platform" module object (measurement.m0_2); it offers
// nothing here.
package com.google.android.gms.internal.measurement;

public class m0_2 extends n_2 {
}
