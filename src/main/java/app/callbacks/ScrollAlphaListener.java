/*
 * Fades the backdrop, poster and streaming views of the movie detail screen as the app bar
 * collapses. It computes one alpha from the offset and applies that value to all three views.
 */
package app.callbacks;

import appbar.OnOffsetChangedListener;
import databinding.MovieDetailBinding;
import sk.zallarix.moviemania.ui.activities.MovieDetailActivity;
import util.Intrinsics;

public final class ScrollAlphaListener implements OnOffsetChangedListener {

    public final float maxOffset;
    public final MovieDetailActivity activity;

    public ScrollAlphaListener(float maxOffset, MovieDetailActivity activity) {

        // The offset is divided by this value, so it sets the scale against which the collapse is
        // measured.
        this.maxOffset = maxOffset;
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(int offset) {

        // fades the header views out over the first 30% of the collapse
        float abs = 1 - ((Math.abs(offset / this.maxOffset) - 0.0f) / 0.3f);

        // Example: with a maxOffset of 600 and an offset of -90, the ratio is 0.15 and alpha is 1
        // - 0.15 / 0.3 = 0.5; an offset of -180 already gives 0.
        MovieDetailBinding movieDetailBinding = this.activity.binding;
        if (movieDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The same value goes to all three views, so they fade together.
        movieDetailBinding.backdropImage.setAlpha(abs);
        MovieDetailBinding movieDetailBinding2 = this.activity.binding;
        if (movieDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        movieDetailBinding2.posterLayout.setAlpha(abs);

        MovieDetailBinding movieDetailBinding3 = this.activity.binding;
        if (movieDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        movieDetailBinding3.streaming.setAlpha(abs);
    }
}
