package app.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import databinding.ActivityBinding;

/**
 * The movie list activity binding as the inflating code builds it.
 */
public final class ActivityContentBinding extends ActivityBinding {
    /**
     * Arguments go to the parent in the same order; keep them aligned.
     */
    public ActivityContentBinding(LinearLayout root, LinearLayout bannerAdContainer, android.support.v4.media.b_2 included, Toolbar toolbar) {
        super(root, bannerAdContainer, included, toolbar);
    }
}
