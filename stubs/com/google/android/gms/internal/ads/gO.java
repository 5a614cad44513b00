// Stand-in for a Play services media internal (com.google.android.gms.internal.ads.gO): one byte
// allocation of a pool; a is its storage.
package com.google.android.gms.internal.ads;

public final class gO {
    public final byte[] a;

    public gO(byte[] data) {
        this.a = data;
    }
}
