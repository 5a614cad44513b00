// Stand-in for the Mobile Ads internal flag list (shrunk name ads.I8), only the flags the app's
// merged code reads: C0 pins WebView text zoom, Za picks the optional click-signal source. Both off.
package com.google.android.gms.internal.ads;

public final class I8 {
    public static final D8 C0 = new D8("gads:webview:text_zoom", Boolean.FALSE);
    public static final D8 Za = new D8("gads:click_signals:optional", Boolean.FALSE);

    private I8() {
    }
}
