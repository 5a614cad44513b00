// Stand-in for the UMP consent SDK's UserMessagingPlatform. One ConsentInformation per process; no
// form is held here, so loading a form and showing the privacy options form report a FormError.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        FormError error = new FormError(1, "No available form can be built.");
        new Handler(Looper.getMainLooper()).post(() -> onFailure.onConsentFormLoadFailure(error));
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        FormError error = new FormError(1, "Privacy options form is not available.");
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(error));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
