/*
 * Starts a postponed enter transition once a view is about to draw. By kind, the transition
 * belongs to a movie detail screen, a person detail screen, or the activity of an
 * ImageListAdapter. The listener removes itself before starting it, so each instance acts once.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ImageListAdapter;
import sk.zallarix.moviemania.ui.activities.MovieDetailActivity;
import sk.zallarix.moviemania.ui.activities.PersonDetailActivity;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

   // selects which host gets its postponed enter transition started
   public final int kind;
   public final View view;
   public final Object target;

   public PreDrawListener(View view, Object obj, int i) {

      this.kind = i;
      this.view = view;
      this.target = obj;
   }

   @Override
   public final boolean onPreDraw() {

      switch (this.kind) {
         // Pre-draw fires before every frame, so removing the listener first keeps the transition
         // from being started again.
         case 0:
            ((RecyclerView) this.view).getViewTreeObserver().removeOnPreDrawListener(this);
            MovieDetailActivity movieDetailActivity = (MovieDetailActivity) this.target;
            // getClass here only makes a null target fail at once.
            movieDetailActivity.getClass();
            ActivityCompat.startPostponedEnterTransition(movieDetailActivity);
            break;
         case 1:
            ((RecyclerView) this.view).getViewTreeObserver().removeOnPreDrawListener(this);
            PersonDetailActivity personDetailActivity = (PersonDetailActivity) this.target;
            personDetailActivity.getClass();
            ActivityCompat.startPostponedEnterTransition(personDetailActivity);
            break;
         default:
            ((AppCompatImageView) this.view).getViewTreeObserver().removeOnPreDrawListener(this);
            // For the default kind the view is an image and the target is the adapter, whose
            // activity is the one resumed.
            BaseActivity imageHostActivity = ((ImageListAdapter) this.target).activity;
            imageHostActivity.getClass();
            ActivityCompat.startPostponedEnterTransition(imageHostActivity);
            break;
      }
      // Returning true lets the current draw go ahead.
      return true;
   }
}
