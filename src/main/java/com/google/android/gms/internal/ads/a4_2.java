package com.google.android.gms.internal.ads;

/**
 * Positional view binding shared by the filter dialog (kind 2) and the watch dialog (kind 3): a is
 * the root and b to k the child views in the order the callers pass them.
 */
public final class a4_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final int kind;

    /**
     * The views are untyped. kind says which dialog's order b to k follow, so callers check it
     * before casting.
     */
    public a4_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.kind = kind;
    }
}
