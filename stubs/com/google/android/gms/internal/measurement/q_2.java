// Stand-in for an interpreter command value that is evaluated in a scope (measurement.q_2).
package com.google.android.gms.internal.measurement;

public class q_2 extends n_2 {
}
