// Stand-in for a Mobile Ads page-load listener (com.google.android.gms.internal.ads.vg): holds the
// result waiting for the page.
package com.google.android.gms.internal.ads;

public final class vg {
    public final Object result;
    public final int kind;

    public vg(Object result, int kind) {
        this.result = result;
        this.kind = kind;
    }
}
