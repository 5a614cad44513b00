// Shrunk-name holder (ads.Ot) of an HTTP/1 exchange's state as the buffered I/O streams read it:
// a the state number, d the connection allocation, e the source, f the sink.
package com.google.android.gms.internal.ads;

public class Ot {
    public int a;
    public Object d;
    public Object e;
    public Object f;

    public Ot(Object allocation, Object source, Object sink) {
        this.d = allocation;
        this.e = source;
        this.f = sink;
    }
}
