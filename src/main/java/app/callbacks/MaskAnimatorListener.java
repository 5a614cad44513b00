/*
 * Toggles the movie detail screen's mask view around an animation. A kind 0 instance hides the
 * mask when its animation ends, and a kind 1 instance makes it visible when its animation starts.
 */
package app.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import databinding.MovieDetailBinding;
import util.Intrinsics;

public final class MaskAnimatorListener extends AnimatorListenerAdapter {

   // 0 hides the mask when the animation ends, 1 shows it when the animation starts
   public final int kind;
   public final MovieDetailBinding binding;

   public MaskAnimatorListener(MovieDetailBinding binding, int kind) {

      this.kind = kind;
      this.binding = binding;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {

      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter("animation", animator);
            View view = this.binding.mask;
            Intrinsics.checkNotNullExpressionValue("mask", view);
            Intrinsics.hide(view);
            break;
         // Other kinds fall back to the adapter's empty handler, so a kind 1 instance never hides
         // the mask.
         default:
            super.onAnimationEnd(animator);
            break;
      }
   }

   @Override
   public final void onAnimationStart(Animator animator) {

      switch (this.kind) {
         case 1:
            Intrinsics.checkNotNullParameter("animation", animator);
            View view = this.binding.mask;
            Intrinsics.checkNotNullExpressionValue("mask", view);
            // 0 is VISIBLE.
            view.setVisibility(0);
            break;
         // In the same way, a kind 0 instance leaves the mask untouched when the animation starts.
         default:
            super.onAnimationStart(animator);
            break;
      }
   }
}
