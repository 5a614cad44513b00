// Stand-in for a Play services media internal (com.google.android.gms.internal.ads.kO): a pool of
// fixed-size byte allocations. b counts the allocations handed out, c holds the returned ones
// (a gO[] array) and d how many of them are waiting in c. Callers lock on the pool.
package com.google.android.gms.internal.ads;

public final class kO {
    public int b;
    public Object c;
    public int d;

    public kO() {
        this.c = new gO[100];
    }
}
