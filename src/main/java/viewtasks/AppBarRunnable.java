package viewtasks;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Ref;

/**
 * Runs once the app bar is measured (before its first draw): stores how far it can scroll, which
 * the collapsing-title listener compares the offset with. kind tells apart the places that build
 * one.
 */
public final class AppBarRunnable implements Runnable {
    public final View view;
    public final Ref.IntRef scrollRange;
    public final AppBarLayout appBar;
    public final int kind;

    public AppBarRunnable(View view, Ref.IntRef scrollRange, AppBarLayout appBar, int kind) {
        this.view = view;
        this.scrollRange = scrollRange;
        this.appBar = appBar;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Written into the IntRef shared with the collapsing-title listener; the range depends on
        // the children's measured heights, hence the run after measuring.
        this.scrollRange.element = this.appBar.getTotalScrollRange();
    }
}
