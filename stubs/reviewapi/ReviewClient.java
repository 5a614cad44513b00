// Stand-in for Play in-app review's ReviewManager: holds its review service.
package reviewapi;

import review.ReviewService;

public final class ReviewClient {
    public final Object service;

    public ReviewClient(ReviewService service) {
        this.service = service;
    }
}
