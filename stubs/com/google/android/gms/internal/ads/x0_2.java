// Stand-in for a Play services media internal (com.google.android.gms.internal.ads.x0_2): how a
// stream is encrypted. a is the mode, b the key, c and d the encrypted and skipped blocks of the
// pattern.
package com.google.android.gms.internal.ads;

public final class x0_2 {
    public final int a;
    public final byte[] b;
    public final int c;
    public final int d;

    public x0_2(int mode, byte[] key, int encryptedBlocks, int skippedBlocks) {
        this.a = mode;
        this.b = key;
        this.c = encryptedBlocks;
        this.d = skippedBlocks;
    }
}
