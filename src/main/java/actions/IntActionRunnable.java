package actions;

import androidx.viewpager2.widget.ViewPager2;

import app.genres.collect.BindingTabFragment;

/**
 * Runs once the tab pager is laid out: kind 3 opens the tab at the given position (the
 * "initial_tab" argument) without scrolling through the others.
 */
public final class IntActionRunnable implements Runnable {

    public final Object target;

    public final int value;

    public final int kind;

    public IntActionRunnable(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // target must be a BindingTabFragment with its binding in place, or the cast or access
        // fails.
        ViewPager2 pager = ((BindingTabFragment) target).getBinding().content;
        // false jumps straight to the page, skipping the tabs in between.
        pager.setCurrentItem(value, false);
    }
}
