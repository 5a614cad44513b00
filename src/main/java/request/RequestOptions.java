package request;

/**
 * Builds the default Glide request options.
 */
public final class RequestOptions {

    /**
     * Each call gives a new options object, so changes to one never reach another.
     */
    public final com.bumptech.glide.request.RequestOptions build() {
        return new com.bumptech.glide.request.RequestOptions();
    }
}
