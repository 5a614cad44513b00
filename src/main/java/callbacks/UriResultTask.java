/*
 * Runnable that holds a relationship validation outcome, the relation, origin uri and result flag,
 * and hands it to the binder's callback when run.
 */
package callbacks;

import android.net.Uri;
import android.os.Bundle;

/**
 * Tells the callback the outcome of a relationship validation for an origin.
 */
public final class UriResultTask implements Runnable {
    public final CallbackImpl binder;
    public final int relation;
    public final Uri uri;
    public final boolean result;
    public final Bundle bundle;

    public UriResultTask(CallbackImpl binder, int relation, Uri uri, boolean result, Bundle bundle) {
        this.binder = binder;
        this.relation = relation;
        this.uri = uri;
        this.result = result;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        // The values go out exactly as captured; nothing is checked or changed between
        // construction and run.
        this.binder.callback.onRelationshipValidationResult(this.relation, this.uri, this.result, this.bundle);
    }
}
