// Stand-in for a Play services media internal (com.google.android.gms.internal.ads.MJ): the
// encryption pattern of a framework CryptoInfo; a is that CryptoInfo, b the pattern set on it.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public final class MJ {
    public final MediaCodec.CryptoInfo a;
    public final MediaCodec.CryptoInfo.Pattern b = new MediaCodec.CryptoInfo.Pattern(0, 0);

    public MJ(MediaCodec.CryptoInfo cryptoInfo) {
        this.a = cryptoInfo;
    }
}
