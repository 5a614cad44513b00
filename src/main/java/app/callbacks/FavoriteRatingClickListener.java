/*
 * Click handler for two confirm buttons of the movie detail screen, selected by the action code.
 * Both paths first set the static MovieDetailActivity.finishOnBack. They set it true only when the
 * captured checked id equals a fixed id for that path, the captured flag is true and the holder
 * has a value. Action 0 then posts a CompanyRelationLoader to the main thread. Any other action
 * stores the holder's rating in the activity's movie view model and opens a RateMovieFragment.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import collections.BooleanRef;
import collections.RateHolder;
import app.movie.entity.MovieRateEntity;
import app.movies.RateMovieFragment;
import sk.zallarix.moviemania.ui.activities.MovieDetailActivity;
import app.tasks.CompanyRelationLoader;
import util.Checks;

public final class FavoriteRatingClickListener implements View.OnClickListener {
   public final int action;
   /**
    * Id captured when the listener was built, not read from the clicked view, so later changes to
    * the checked option do not affect it.
    */
   public final int checkedId;
   public final BooleanRef wasFavorite;
   public final RateHolder payload;
   public final MovieDetailActivity activity;

   public FavoriteRatingClickListener(int checkedId, BooleanRef wasFavorite, RateHolder payload, MovieDetailActivity activity, int action) {
      this.action = action;
      this.checkedId = checkedId;
      this.wasFavorite = wasFavorite;
      this.payload = payload;
      this.activity = activity;
   }

   @Override // android.view.View.OnClickListener
   public final void onClick(View view) {
      int i = this.action;
      boolean finish = true;
      int i2 = this.checkedId;
      MovieDetailActivity movieDetailActivity = this.activity;
      RateHolder rateHolder = this.payload;
      BooleanRef booleanRef = this.wasFavorite;
      switch (i) {
         case 0: {
            boolean finishOnBack = MovieDetailActivity.finishOnBack;
            Checks.checkParameter("$wasFavorite", booleanRef);
            Checks.checkParameter("$favorite", rateHolder);
            Checks.checkParameter("this$0", movieDetailActivity);
            // All three conditions must hold for true; if the id differs, the flag is false or the
            // holder is empty, finishOnBack becomes false. It is written on every click, so a
            // stale true from an earlier click is overwritten.
            if (!(i2 == 2131296467 && booleanRef.value && rateHolder.value != null)) {
               finish = false;
            }
            MovieDetailActivity.finishOnBack = finish;

            // A new Handler on the main looper posts the loader with action code 17 and the same
            // holder 150 ms later, so it runs on the UI thread after the click returns.
            Handler mainLooper = new Handler(Looper.getMainLooper());
            mainLooper.postDelayed(new CompanyRelationLoader(movieDetailActivity, 17, rateHolder), 150L);
            return;
         }
         default: {
            boolean finishOnBack = MovieDetailActivity.finishOnBack;
            Checks.checkParameter("$hadRating", booleanRef);
            Checks.checkParameter("$movieRate", rateHolder);
            Checks.checkParameter("this$0", movieDetailActivity);
            if (!(i2 == 2131296473 && booleanRef.value && rateHolder.value != null)) {
               finish = false;
            }
            MovieDetailActivity.finishOnBack = finish;

            // The holder's value is cast and stored, possibly null, before the fragment opens, so
            // the rating dialog can read it from the view model.
            movieDetailActivity.getMovieViewModel().movieRate = (MovieRateEntity)rateHolder.value;
            RateMovieFragment rateMovieFragment = new RateMovieFragment();
            rateMovieFragment.show(movieDetailActivity.getSupportFragmentManager(), null);
         }
      }
   }
}
