/*
 * Hides one of the movie detail screen's floating action buttons, chosen by the action code given
 * at construction. Action 0 hides the main button and passes it a FabHideListener built on the
 * same binding, action 1 hides the viewings button, and any other value hides the calendar button.
 */
package app.callbacks;

import databinding.MovieDetailBinding;
import sk.zallarix.moviemania.ui.activities.MovieDetailActivity;
import util.Checks;

public final class FabHideRunnable implements Runnable {
   public final int action;
   public final MovieDetailBinding binding;

   public FabHideRunnable(MovieDetailBinding movieDetailBinding, int i) {
      this.action = i;
      this.binding = movieDetailBinding;
   }

   @Override // java.lang.Runnable
   public final void run() {
      int i = this.action;
      MovieDetailBinding movieDetailBinding = this.binding;
      // Codes 0 and 1 return from their cases, so only other values reach the calendar hide after
      // the switch.
      switch (i) {
         case 0: {
            boolean finishOnBack = MovieDetailActivity.finishOnBack;
            Checks.checkParameter("$this_with", movieDetailBinding);
            movieDetailBinding.fabMain.hide(new FabHideListener(movieDetailBinding));
            return;
         }
         case 1: {
            boolean finishOnBack = MovieDetailActivity.finishOnBack;
            Checks.checkParameter("$this_with", movieDetailBinding);
            // Only the main button's hide gets a listener; the viewings and calendar hides pass
            // null.
            movieDetailBinding.fabViewings.hide(null);
            return;
         }
         default:
      }

      boolean finishOnBack = MovieDetailActivity.finishOnBack;
      Checks.checkParameter("$this_with", movieDetailBinding);
      movieDetailBinding.fabCalendar.hide(null);
   }
}
