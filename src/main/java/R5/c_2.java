package R5;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlin.jvm.functions.Function0;
import sk.zallarix.moviemania.AndroidApp;

/**
 * Dismiss listener of the consent form shown by AndroidApp.showConsentForm: whatever the outcome,
 * the caller's onFinished runs.
 */
public final class c_2 implements ConsentForm.OnConsentFormDismissedListener {
    public final AndroidApp app;
    public final Function0 onFinished;

    public c_2(AndroidApp app, Function0 onFinished) {
        this.app = app;
        this.onFinished = onFinished;
    }

    public final void a() {
        onFinished.invoke();
    }

    /**
     * The error is ignored: onFinished runs whether or not the form ended with an error.
     */
    @Override
    public void onConsentFormDismissed(FormError error) {
        a();
    }
}
