/*
 * Handles the clicks on the movie detail screen through one listener class; the action code picks
 * the behaviour. Code 0 closes the button menu, 1 opens the watch options sheet, and 2 toggles the
 * menu with staggered button reveals. Codes 3 and 4 close the menu and pass a new watch dialog and
 * the movie id to the rating view model. Code 5 starts a calendar insert, and any other code
 * shares the movie's link. The branches share the activity's fabMenuOpen flag, its binding and its
 * presenter.
 */
package app.callbacks;

import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.Toast;

import app.movie.data2.MovieDetail;
import databinding.MovieDetailBinding;
import app.movies.MovieWatchDialog;
import app.movies.MovieWatchDialog2;
import app.movies.WatchOptionsFragment;
import sk.zallarix.moviemania.ui.activities.MovieDetailActivity;
import app.sync.AddToCategoryViewModel;
import util.Checks;

public final class MovieDetailClickListener implements View.OnClickListener {
   public final int action;
   public final MovieDetailActivity activity;

   public MovieDetailClickListener(MovieDetailActivity movieDetailActivity, int i) {
      this.action = i;
      this.activity = movieDetailActivity;
   }

   @Override // android.view.View.OnClickListener
   public final void onClick(View view) {
      int i = this.action;
      MovieDetailActivity movieDetailActivity = this.activity;
      switch(i) {
         case 0: {
            boolean finishOnBack = MovieDetailActivity.finishOnBack;
            Checks.checkParameter("this$0", movieDetailActivity);
            // Case 0 clears the open flag itself before hiding, while case 2's close branch calls
            // hideFabMenu without touching it.
            movieDetailActivity.fabMenuOpen = false;
            movieDetailActivity.hideFabMenu();
            return;
         }
         case 1: {
            boolean finishOnBack = MovieDetailActivity.finishOnBack;
            Checks.checkParameter("this$0", movieDetailActivity);
            WatchOptionsFragment watchOptionsFragment = new WatchOptionsFragment();
            watchOptionsFragment.show(movieDetailActivity.getSupportFragmentManager(), null);
            return;
         }
         case 2: {
            boolean finishOnBack = MovieDetailActivity.finishOnBack;
            Checks.checkParameter("this$0", movieDetailActivity);
            if (movieDetailActivity.fabMenuOpen) {
               movieDetailActivity.hideFabMenu();
               return;
            } else {
               // The flag is set before the animations start, so a second tap while they run takes
               // the hide branch.
               movieDetailActivity.fabMenuOpen = true;
               MovieDetailBinding binding = movieDetailActivity.binding;
               if (binding == null) {
                  // If the binding was never assigned, the click fails with an uninitialized error
                  // and no view is touched.
                  Checks.throwUninitialized("binding");
                  throw null;
               } else {
                  // Open the menu: show the mask and option layouts, then reveal the option buttons one after another
                  binding.maskView.animate().alpha(1.0f).setListener(new MaskAnimatorListener(binding, 1));
                  // The menu icon turns to 45 degrees while the options are shown.
                  binding.fabMenuIcon.animate().rotation(45.0f);
                  View fabListLayout = binding.fabListLayout;
                  Checks.checkExpression("fabListLayout", fabListLayout);
                  fabListLayout.setVisibility(View.VISIBLE);
                  View fabViewingsLayout = binding.fabViewingsLayout;
                  Checks.checkExpression("fabViewingsLayout", fabViewingsLayout);
                  fabViewingsLayout.setVisibility(View.VISIBLE);
                  View fabCalendarLayout = binding.fabCalendarLayout;
                  Checks.checkExpression("fabCalendarLayout", fabCalendarLayout);
                  fabCalendarLayout.setVisibility(View.VISIBLE);
                  binding.fabMain.show(new LabelAnimationStarter(binding, movieDetailActivity, 0));
                  // The reveals are staggered: the main button shows at once with label 0,
                  // viewings after 50 ms and calendar after 100 ms, each posted on its own
                  // button's view.
                  binding.fabViewings.postDelayed(new FabRevealRunnable(binding, movieDetailActivity, 0), 50L);
                  binding.fabCalendar.postDelayed(new FabRevealRunnable(binding, movieDetailActivity, 1), 100L);
                  return;
               }
            }
         }
         case 3: {
            boolean finishOnBack = MovieDetailActivity.finishOnBack;
            Checks.checkParameter("this$0", movieDetailActivity);
            movieDetailActivity.hideFabMenu();
            // The menu is hidden first; the view model comes from the activity's lazy holder
            // through getValue.
            AddToCategoryViewModel viewModel = (AddToCategoryViewModel)movieDetailActivity.ratingViewModel.getValue();
            MovieWatchDialog dialog = new MovieWatchDialog();
            MovieDetail movieDetail = movieDetailActivity.presenter;
            if (movieDetail == null) {
               Checks.throwUninitialized("movieDetail");
               throw null;
            } else {
               // A null presenter makes the click fail instead of posting a dialog without a movie
               // id.
               viewModel.postHeader(dialog, movieDetail.movie.id);
               return;
            }
         }
         case 4: {
            boolean finishOnBack = MovieDetailActivity.finishOnBack;
            Checks.checkParameter("this$0", movieDetailActivity);
            movieDetailActivity.hideFabMenu();
            AddToCategoryViewModel viewModel = (AddToCategoryViewModel)movieDetailActivity.ratingViewModel.getValue();
            MovieWatchDialog2 dialog = new MovieWatchDialog2();
            MovieDetail movieDetail = movieDetailActivity.presenter;
            if (movieDetail == null) {
               Checks.throwUninitialized("movieDetail");
               throw null;
            } else {
               // Same flow as case 3 but with the second dialog type and postFooter.
               viewModel.postFooter(dialog, movieDetail.movie.id);
               return;
            }
         }
         case 5: {
            boolean finishOnBack = MovieDetailActivity.finishOnBack;
            Checks.checkParameter("this$0", movieDetailActivity);
            // The intent asks a calendar app to create an event; only the movie title is filled
            // in.
            Intent intent = new Intent("android.intent.action.INSERT", CalendarContract.Events.CONTENT_URI);
            MovieDetail movieDetail = movieDetailActivity.presenter;
            if (movieDetail == null) {
               Checks.throwUninitialized("movieDetail");
               throw null;
            } else {
               intent.putExtra("title", movieDetail.movie.title);

               // If no app can take the intent or the start fails, any exception is caught and a
               // long toast (duration 1) shows a string resource instead.
               try {
                  movieDetailActivity.startActivity(intent);
               } catch (Exception e) {
                  Toast.makeText(movieDetailActivity, movieDetailActivity.getString(2131951979), 1).show();
               }

               return;
            }
         }
         default:
      }

      boolean finishOnBack = MovieDetailActivity.finishOnBack;
      Checks.checkParameter("this$0", movieDetailActivity);
      Intent shareIntent = new Intent("android.intent.action.SEND");
      shareIntent.setType("text/plain");
      MovieDetail movieDetail = movieDetailActivity.presenter;
      if (movieDetail == null) {
         Checks.throwUninitialized("movieDetail");
         throw null;
      } else {
         shareIntent.putExtra("android.intent.extra.TEXT", "https://www.themoviedb.org/movie/" + movieDetail.movie.id);
         // The presenter is read and checked again before its title is used as the share subject.
         MovieDetail subjectDetail = movieDetailActivity.presenter;
         if (subjectDetail == null) {
            Checks.throwUninitialized("movieDetail");
            throw null;
         } else {
            shareIntent.putExtra("android.intent.extra.SUBJECT", subjectDetail.movie.title);
            // A chooser with no title lets the user pick the app that receives the shared text.
            movieDetailActivity.startActivity(Intent.createChooser(shareIntent, (CharSequence)null));
            return;
         }
      }
   }
}
