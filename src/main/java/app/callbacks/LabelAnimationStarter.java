/*
 * Starts the fade-in of one FAB label on the movie detail screen, using an animation held as a
 * field on the activity. Kind decides which label and animation are paired. Each branch throws if
 * its animation field has not been assigned yet.
 */
package app.callbacks;

import android.view.animation.Animation;

import databinding.MovieDetailBinding;
import fab.DispatcherHelper;
import util.Intrinsics;
import sk.zallarix.moviemania.ui.activities.MovieDetailActivity;

public final class LabelAnimationStarter extends DispatcherHelper {

   // 0 animates the list label, 1 the viewings label, any other value the calendar label
   public final int kind;
   public final MovieDetailBinding binding;
   public final MovieDetailActivity activity;

   public LabelAnimationStarter(MovieDetailBinding movieDetailBinding, MovieDetailActivity movieDetailActivity, int i) {

      this.kind = i;
      this.binding = movieDetailBinding;
      this.activity = movieDetailActivity;
   }

   @Override
   public final void startLabelAnimation() {

      // Alpha is set to 1 before the animation starts, so the label is not left transparent while
      // it plays.
      switch (this.kind) {
         case 0:
            this.binding.labelList.setAlpha(1.0f);
            Animation animation = this.activity.fabLabelInAnim;
            // The animations must be assigned on the activity before this runs; an unassigned one
            // throws rather than quietly skipping the label.
            if (animation != null) {
               this.binding.labelList.startAnimation(animation);
               break;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("labelListAnim");
               throw null;
            }
         case 1:
            this.binding.labelViewings.setAlpha(1.0f);
            Animation animation2 = this.activity.fabLabelInSecondAnim;
            if (animation2 != null) {
               this.binding.labelViewings.startAnimation(animation2);
               break;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("labelViewingsAnim");
               throw null;
            }
         default:
            this.binding.labelCalendar.setAlpha(1.0f);
            Animation animation3 = this.activity.fabLabelInThirdAnim;
            if (animation3 != null) {
               this.binding.labelCalendar.startAnimation(animation3);
               break;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("labelCalendarAnim");
               throw null;
            }
      }
   }
}
