package com.google.android.gms.internal.ads;

import futures.PendingResult;

/**
 * Stand-in for the Mobile Ads pending web-view result (com.google.android.gms.internal.ads.f7):
 * the result of loading an ad page into the web view it holds. No ad page is ever loaded here.
 */
public final class f7 extends PendingResult {
    public final zg webView;

    public f7(zg webView) {
        // Kept as given and never replaced.
        this.webView = webView;
    }
}
