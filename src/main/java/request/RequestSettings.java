package request;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's RequestOptions under the name the files use; locked marks options that may no longer
 * change.
 */
public final class RequestSettings extends RequestOptions {
    /**
     * Nothing here sets or checks locked, so it starts out false.
     */
    public boolean locked;
}
