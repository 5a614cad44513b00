// Stand-in for media load data (shrunk name ads.gL): data type J, format M, media start K and end L.
package com.google.android.gms.internal.ads;

public class gL {
    public final int J;
    public final Object M;
    public final long K;
    public final long L;

    public gL(int dataType, P2_2 format, long startTime, long endTime) {
        this.J = dataType;
        this.M = format;
        this.K = startTime;
        this.L = endTime;
    }
}
