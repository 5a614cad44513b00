package imaging;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Glide drawable transitions under the name the files use.
 */
public final class LoadOptions {

    private LoadOptions() {
    }

    /** A cross fade from the placeholder to the loaded drawable. */
    public static DrawableTransitionOptions create() {
        // Each call returns a new options object with Glide's default fade duration.
        return DrawableTransitionOptions.withCrossFade();
    }
}
