// Stand-in for Play in-app review's ReviewInfo: the intent that shows the review card, or the
// fallback flag when the flow is to complete without showing anything.
package review;

import android.app.PendingIntent;

public final class ReviewRequest {
    public final PendingIntent confirmationIntent;
    public final boolean fallback;

    public ReviewRequest(PendingIntent confirmationIntent, boolean fallback) {
        this.confirmationIntent = confirmationIntent;
        this.fallback = fallback;
    }
}
