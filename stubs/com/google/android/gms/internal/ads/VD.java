// Stand-in for a crypto library's HMAC parameters (shrunk name ads.VD).
package com.google.android.gms.internal.ads;

public final class VD {
    public final int a;
    public final int b;
    public final UD c;
    public final TD d;

    public VD(int keySizeBytes, int tagSizeBytes, UD variant, TD hashType) {
        this.a = keySizeBytes;
        this.b = tagSizeBytes;
        this.c = variant;
        this.d = hashType;
    }
}
