// Stand-in for Google Mobile Ads' LoadAdError, the reason an ad request did not fill.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    // 3 is the SDK's "no fill" code
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
