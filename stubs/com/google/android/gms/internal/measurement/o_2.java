// Stand-in for an interpreter value that still needs evaluating in a scope (measurement.o_2).
package com.google.android.gms.internal.measurement;

public class o_2 extends n_2 {
}
