package imageoptions;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide request options with a public transform taking the required flag.
 */
public final class ImageRequestOptions extends RequestOptions {

    /** A required transformation fails the load when it cannot apply; an optional one is skipped. */
    public final ImageRequestOptions transform(Transformation transformation, boolean isRequired) {
        // The cast holds only while Glide returns an object of this class from these calls.
        return (ImageRequestOptions) (isRequired ? transform(transformation) : optionalTransform(transformation));
    }
}
