// Stand-in for a Play services media internal (com.google.android.gms.internal.ads.QJ): the buffer
// one media sample is read into. g tells whether a flag is set, d is the sample's encryption data,
// e the sample data, h the supplemental data, and k makes e hold at least a given number of bytes.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class QJ {
    public int a;
    public final NJ d = new NJ();
    public ByteBuffer e;
    public ByteBuffer h;

    public final boolean g(int flag) {
        return (a & flag) == flag;
    }

    public final void k(int length) {
        if (e == null) {
            e = ByteBuffer.allocate(length);
            return;
        }
        int position = e.position();
        int required = position + length;
        if (e.capacity() >= required) {
            return;
        }
        ByteBuffer larger = ByteBuffer.allocate(required);
        e.flip();
        larger.put(e);
        e = larger;
    }
}
