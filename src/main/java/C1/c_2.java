package C1;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Glide's DrawableTransitionOptions under the name the files use: c is a cross fade from the
 * placeholder to the loaded drawable.
 */
public final class c_2 {
    private c_2() {
    }

    /**
     * A new options object on every call, using Glide's default fade duration.
     */
    public static DrawableTransitionOptions c() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
