package ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.functional.Producer;

/**
 * Failure listener of the consent update at setup: the status stays unknown and setup goes on
 * (StoreTask kind 3).
 */
public final class ConsentFailureHandler implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Producer task;

    public ConsentFailureHandler(Producer task) {
        this.task = task;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        // error is ignored; the task runs anyway, so a failed consent update does not stop setup.
        task.invoke();
    }
}
