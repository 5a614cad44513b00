// Stand-in for a Play services internal node class (com.google.android.gms.internal.ads.M1_2).
// Callers use it as a linked node covering [J, K) with a payload L and a next link M (sample
// queue allocations), or as a session timer whose J/K are timestamps, L the pending task and M
// the owner.
package com.google.android.gms.internal.ads;

public final class M1_2 {
    /** Size of one allocation that a node covers. */
    public static final int LENGTH = 65536;

    public long J;
    public long K;
    public Object L;
    public Object M;

    public M1_2(long start) {
        this.J = start;
        this.K = start + LENGTH;
    }

    /**
     * Offset of an absolute position inside this node's allocation.
     */
    public final int a(long absolutePosition) {
        return (int) (absolutePosition - this.J);
    }
}
