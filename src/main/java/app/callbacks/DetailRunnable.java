/*
 * A Runnable for the movie detail activity that does one of four UI steps, chosen by kind at
 * construction. Kind 0 starts the activity's postponed enter transition. Kind 1 hides the progress
 * bar, shows the tab and actions rows and shows fragment 0. Kind 2 dismisses any snackbar, shows
 * the progress bar again and sends a reload request to the movie view model. Any other kind
 * triggers back navigation. Kinds 1 and 2 read activity.binding and stop with an exception while
 * it is null, so they must run only after the binding is set.
 */
package app.callbacks;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.snackbar.Snackbar;
import bindings.MovieDetailBinding;
import compat.ActivityHelper;
import lang.Checks;
import sk.zallarix.moviemania.ui.activities.MovieDetailActivity;

public final class DetailRunnable implements Runnable {

    /**
     * Selects the branch in run; any value other than 0, 1 or 2 falls to back navigation.
     */
    public final int kind;
    
    public final MovieDetailActivity activity;

    public DetailRunnable(MovieDetailActivity movieDetailActivity, int i2) {
        this.kind = i2;
        this.activity = movieDetailActivity;
    }

    @Override
    public final void run() {
         switch (this.kind) {
        
            case 0 : {
                boolean z = MovieDetailActivity.active;
                Checks.checkNotNullParameter("this$0", activity);
                ActivityHelper.startPostponedEnterTransition(activity);
                return;
            }

            case 1 : {
                Checks.checkNotNullParameter("this$0", activity);
                MovieDetailBinding binding = activity.binding;
                // If binding is unset, the helper is called and then throw null ends the branch,
                // so nothing below runs against a null binding; the same guard is repeated before
                // each later read of the field.
                if (binding == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar = binding.progressBar;
                Checks.checkNotNullExpressionValue("binding.progressBar", progressBar);
                Checks.hide(progressBar);
                MovieDetailBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View tabLayout = binding2.tabLayout;
                Checks.checkNotNullExpressionValue("binding.tabLayout", tabLayout);
                // The tab row and then the actions row are made visible (0), only after the
                // progress bar has been hidden.
                tabLayout.setVisibility(0);
                MovieDetailBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View linearLayout = binding3.actionsLayout;
                Checks.checkNotNullExpressionValue("binding.actionsLayout", linearLayout);
                linearLayout.setVisibility(0);
                // Shows the fragment for index 0 only once the tabs and actions are on screen.
                MovieDetailActivity.replaceFragment(activity, 0);
                return;            
            }

            case 2 : {
                Checks.checkNotNullParameter("this$0", activity);
                // bottomSheet may be null when no snackbar exists, so dismiss is called only when
                // one is present.
                Snackbar bottomSheetBehavior = activity.bottomSheet;
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.dismiss();
                }
                MovieDetailBinding binding = activity.binding;
                if (binding == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View progressBar2 = binding.progressBar;
                Checks.checkNotNullExpressionValue("binding.progressBar", progressBar2);
                progressBar2.setVisibility(0);
                // The progress bar is made visible before Boolean.TRUE is sent into reloadRequest,
                // so progress shows before the reload is asked for.
                activity.getMovieViewModel().reloadRequest.i(Boolean.TRUE);
                return;
            }  
                
            default : {
                    Checks.checkNotNullParameter("this$0", activity);
                    // Goes through the back dispatcher rather than finish, so registered back
                    // callbacks still get the chance to handle the press.
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return;
            }    
         }
    }
}
