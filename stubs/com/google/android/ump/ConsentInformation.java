// Stand-in for the UMP consent SDK's ConsentInformation. Nothing is fetched: an update answers on
// the main thread, and the status becomes NOT_REQUIRED unless the request's debug geography says
// EEA (REQUIRED). No consent form is ever available here.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    private int consentStatus = ConsentStatus.UNKNOWN;

    ConsentInformation() {
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    // Ads may be requested once consent is not required or obtained.
    public boolean canRequestAds() {
        return consentStatus == ConsentStatus.NOT_REQUIRED || consentStatus == ConsentStatus.OBTAINED;
    }

    /**
     * Always false, unlike the real SDK.
     */
    public boolean isConsentFormAvailable() {
        return false;
    }

    public void reset() {
        consentStatus = ConsentStatus.UNKNOWN;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        ConsentDebugSettings debug = parameters.getConsentDebugSettings();
        int geography = debug == null ? ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_DISABLED : debug.getDebugGeography();
        // Unlike the real SDK, nothing is fetched and onFailure is never called.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (geography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA) {
                if (consentStatus != ConsentStatus.OBTAINED) {
                    consentStatus = ConsentStatus.REQUIRED;
                }
            } else if (geography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA || consentStatus == ConsentStatus.UNKNOWN) {
                consentStatus = ConsentStatus.NOT_REQUIRED;
            }
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
