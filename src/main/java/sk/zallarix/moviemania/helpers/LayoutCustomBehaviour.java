/*
 * Keeps a view clear of a Snackbar and hides or shows a floating action button inside it during
 * vertical nested scrolls. layoutDependsOn marks Snackbar layouts as dependencies, so
 * onDependentViewChanged is called to lift the child as the snackbar moves. onStartNestedScroll
 * accepts only vertical scrolls, which is what lets onNestedScroll receive them.
 */
package sk.zallarix.moviemania.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import listeners.FabHideListener;

public final class LayoutCustomBehaviour extends CoordinatorLayout.Behavior<View> {
  public LayoutCustomBehaviour(Context context, AttributeSet attrs) {
  }

  @Override public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
    return dependency instanceof Snackbar.SnackbarLayout;
  }

  @Override public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
    if (dependency instanceof Snackbar.SnackbarLayout) {
      // The difference is negative while the snackbar is showing, and the clamp at 0 stops the
      // child from moving down. Example: height 120 at translation 0 gives -120, and once the
      // snackbar has slid out to translation 120 the result is 0.
      float t = Math.min(0f, dependency.getTranslationY() - dependency.getHeight());
      child.setTranslationY(t);
      return true;
    }
    return false;
  }

  @Override public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
    // 2 is ViewCompat.SCROLL_AXIS_VERTICAL, so horizontal scrolls are refused.
    return axes == 2;
  }

  @Override public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
    super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    if (child instanceof ViewGroup) {
      // The floating action button is expected at child index 3.
      View iv = ((ViewGroup) child).getChildAt(3);
      // A positive dyConsumed (scrolling down) hides a visible button, and a negative one shows it
      // again when it is not visible.
      if ((iv instanceof FloatingActionButton))
        if (dyConsumed > 0 && iv.getVisibility() == View.VISIBLE) {
          ((FloatingActionButton) iv).hide(new FabHideListener());
        } else if (dyConsumed < 0 && ((FloatingActionButton) iv).getVisibility() != View.VISIBLE) {
          ((FloatingActionButton) iv).show(null);
        }
    }
  }
}
