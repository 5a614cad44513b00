// Stand-in for a Play services media internal (com.google.android.gms.internal.ads.Ox): a byte
// array read from a position. f(n) makes room for n bytes and starts over, i sets the position,
// z reads an unsigned 16-bit and y an unsigned 32-bit big-endian number.
package com.google.android.gms.internal.ads;

public final class Ox {
    public byte[] a;
    public int b;
    public int c;

    public Ox(int size) {
        this.a = new byte[size];
        this.c = size;
    }

    public final void f(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        b = 0;
        c = limit;
    }

    public final void i(int position) {
        b = position;
    }

    public final int z() {
        int value = ((a[b] & 0xFF) << 8) | (a[b + 1] & 0xFF);
        b += 2;
        return value;
    }

    public final int y() {
        long value = ((long) (a[b] & 0xFF) << 24) | ((a[b + 1] & 0xFF) << 16) | ((a[b + 2] & 0xFF) << 8) | (a[b + 3] & 0xFF);
        b += 4;
        if (value > Integer.MAX_VALUE) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return (int) value;
    }
}
