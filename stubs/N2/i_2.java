// Stand-in for the UMP consent SDK's loaded consent form (shrunk name N2.i_2), with the members
// that AndroidApp.showConsentForm reads. No form is ever loaded here, so only a test makes one.
package N2;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import com.google.android.ump.ConsentForm;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class i_2 {
    public final Application a;
    // the activity the form is shown over
    public final ActivityHolder b = new ActivityHolder();
    public Dialog f;
    public final n_2 g;
    // set once the form has been shown
    public final AtomicBoolean h = new AtomicBoolean(false);
    public final AtomicReference<ConsentForm.OnConsentFormDismissedListener> j = new AtomicReference<>();
    public final AtomicReference<g_2> k = new AtomicReference<>();
    // true while a privacy options form is loading
    public boolean l;

    public i_2(Application application, n_2 view) {
        this.a = application;
        this.g = view;
    }

    // Closes the dialog and tells the stored dismiss listener, once.
    public void a(com.google.android.ump.FormError error) {
        Dialog dialog = f;
        f = null;
        if (dialog != null) {
            dialog.dismiss();
        }
        g_2 callbacks = k.getAndSet(null);
        if (callbacks != null) {
            a.unregisterActivityLifecycleCallbacks(callbacks);
        }
        ConsentForm.OnConsentFormDismissedListener listener = j.getAndSet(null);
        if (listener != null) {
            listener.onConsentFormDismissed(error);
        }
    }

    public static final class ActivityHolder {
        public Activity a;
    }
}
