package consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import N2.i_2;
import app.functional.Producer;
import sk.zallarix.moviemania.AndroidApp;

/**
 * Success listener of the consent update at setup. It stores the consent status in
 * app.interstitialCounter (1 not required, 2 required, 3 obtained), loads the consent form when
 * one is available, and then runs the setup task (StoreTask kind 3).
 */
public final class ConsentSuccessHandler implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final AndroidApp app;
    public final ConsentInformation consentInformation;
    public final Producer task;
    // which of the merged listeners this is; SetupActivity passes 6
    public final int kind;

    public ConsentSuccessHandler(AndroidApp app, ConsentInformation consentInformation, Producer task, int kind) {
        this.app = app;
        this.consentInformation = consentInformation;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // The status is stored before the form is loaded, so it is set even when loading fails.
        app.interstitialCounter = consentInformation.getConsentStatus();
        if (consentInformation.isConsentFormAvailable()) {
            // Each outcome runs the task exactly once, so setup goes on whether or not a form
            // loads.
            UserMessagingPlatform.loadConsentForm(app, form -> {
                // The form is stored before the task runs, so the task can see it.
                app.consentForm = (i_2) form;
                task.invoke();
            }, error -> task.invoke());
        } else {
            task.invoke();
        }
    }
}
