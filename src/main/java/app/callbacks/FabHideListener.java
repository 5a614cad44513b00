/*
 * Hides the list, viewings and calendar FAB label rows of the movie detail screen once the
 * floating action button reports that it is hidden, so no label stays on screen without its
 * button.
 */
package app.callbacks;

import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import databinding.MovieDetailBinding;
import fab.DispatcherHelper;
import util.Intrinsics;

public final class FabHideListener extends DispatcherHelper {

    public final MovieDetailBinding binding;

    /**
     * Keeps the binding it is given and reads the three layouts from it on each callback.
     */
    public FabHideListener(MovieDetailBinding movieDetailBinding) {

        this.binding = movieDetailBinding;
    }

    @Override
    public final void onFabHidden(FloatingActionButton fab) {

        MovieDetailBinding movieDetailBinding = this.binding;
        LinearLayout linearLayout = movieDetailBinding.fabListLayout;
        Intrinsics.checkNotNullExpressionValue("fabListLayout", linearLayout);
        Intrinsics.hide(linearLayout);
        LinearLayout linearLayout2 = movieDetailBinding.fabViewingsLayout;
        Intrinsics.checkNotNullExpressionValue("fabViewingsLayout", linearLayout2);
        Intrinsics.hide(linearLayout2);
        LinearLayout linearLayout3 = movieDetailBinding.fabCalendarLayout;
        Intrinsics.checkNotNullExpressionValue("fabCalendarLayout", linearLayout3);
        Intrinsics.hide(linearLayout3);
    }
}
