// Stand-in for the UMP consent SDK's ConsentForm and its dismissal listener.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        // error is null when the form was shown and closed normally
        void onConsentFormDismissed(FormError error);
    }
}
