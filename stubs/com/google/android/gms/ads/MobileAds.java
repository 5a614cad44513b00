// Stand-in for Google Mobile Ads' MobileAds entry point. Nothing is contacted: initialize records
// the configuration and reports completion on the main thread with no ad networks.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus status = new InitializationStatus() {
        };
        // Completes at once; the real SDK first initializes its adapters.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }
}
