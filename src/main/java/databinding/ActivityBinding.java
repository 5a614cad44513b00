package databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * Binding of a movie list activity (layout activity_movie_list): banner container, the included
 * movie grid ({@link #layout}) and the toolbar.
 */
public class ActivityBinding {
    public final LinearLayout root;
    public final LinearLayout bannerAdContainer;
    public final android.support.v4.media.b_2 layout;
    public final Toolbar toolbar;

    /**
     * Only holds references; nothing is inflated or wired here, and getRoot returns the root
     * given.
     */
    public ActivityBinding(LinearLayout root, LinearLayout bannerAdContainer, android.support.v4.media.b_2 layout, Toolbar toolbar) {
        this.root = root;
        this.bannerAdContainer = bannerAdContainer;
        this.layout = layout;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
