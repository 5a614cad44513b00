// Stand-in for a Play services media internal (com.google.android.gms.internal.ads.NJ): the
// encryption data of one sample. a is the initialisation vector, b the key, c the mode, d and e
// the clear and encrypted byte counts of each subsample, f how many subsamples there are, g and h
// the encrypted and skipped blocks of the pattern; i is the framework CryptoInfo they are copied
// into and j its pattern.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public final class NJ {
    public byte[] a;
    public byte[] b;
    public int c;
    public int[] d;
    public int[] e;
    public int f;
    public int g;
    public int h;
    public final MediaCodec.CryptoInfo i = new MediaCodec.CryptoInfo();
    public final MJ j = new MJ(i);
}
