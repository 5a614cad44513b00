// Stand-in for Play in-app review's ReviewManager: holds its review service and the main-thread
// handler the review flow's result is delivered on.
package reviewapi;

import android.os.Handler;
import android.os.Looper;

import review.ReviewService;

public final class ReviewClient {
    public final Object service;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewClient(ReviewService service) {
        this.service = service;
    }
}
