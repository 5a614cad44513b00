/*
 * Shows one option button of the movie detail menu; the menu-opening click posts it with a delay.
 * Action 0 shows the viewings button, and any other value shows the calendar button. Each show
 * gets a LabelAnimationStarter for the same binding and activity.
 */
package app.callbacks;

import databinding.MovieDetailBinding;
import sk.zallarix.moviemania.ui.activities.MovieDetailActivity;
import util.Checks;

public final class FabRevealRunnable implements Runnable {
   public final int action;
   public final MovieDetailBinding binding;
   public final MovieDetailActivity activity;

   public FabRevealRunnable(MovieDetailBinding movieDetailBinding, MovieDetailActivity movieDetailActivity, int i) {
      this.action = i;
      this.binding = movieDetailBinding;
      this.activity = movieDetailActivity;
   }

   @Override // java.lang.Runnable
   public final void run() {
      int i = this.action;
      MovieDetailActivity movieDetailActivity = this.activity;
      MovieDetailBinding movieDetailBinding = this.binding;
      // Only code 0 has its own case; every other code falls through to the calendar branch below.
      switch (i) {
         case 0: {
            boolean finishOnBack = MovieDetailActivity.finishOnBack;
            Checks.checkParameter("$this_with", movieDetailBinding);
            Checks.checkParameter("this$0", movieDetailActivity);
            // Label index 1 follows index 0, which the main button's show uses, so each button's
            // starter gets its own slot.
            movieDetailBinding.fabViewings.show(new LabelAnimationStarter(movieDetailBinding, movieDetailActivity, 1));
            return;
         }
         default:
      }

      boolean finishOnBack = MovieDetailActivity.finishOnBack;
      Checks.checkParameter("$this_with", movieDetailBinding);
      Checks.checkParameter("this$0", movieDetailActivity);
      // Index 2 is the third slot, for the calendar button, which the opening click posts 100 ms
      // after starting.
      movieDetailBinding.fabCalendar.show(new LabelAnimationStarter(movieDetailBinding, movieDetailActivity, 2));
   }
}
