package transitions;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Glide drawable transitions under the name the files use.
 */
public final class TransitionOptions {

    private TransitionOptions() {
    }

    /** A cross fade from the placeholder to the loaded drawable. */
    public static DrawableTransitionOptions crossFade() {
        // Uses Glide's default cross-fade duration.
        return DrawableTransitionOptions.withCrossFade();
    }
}
