/*
 * Delays attaching a page to the pager host until the page's container has been given a parent. It
 * checks on each layout pass of the container and attaches at most once.
 */
package app.media;

import android.view.View;
import android.widget.FrameLayout;

public final class DetachOnLayoutListener implements View.OnLayoutChangeListener {
    public final FrameLayout container;
    public final PageCallback pageCallback;
    public final PagerHost pagerHost;

    public DetachOnLayoutListener(PagerHost pagerHost, FrameLayout frameLayout, PageCallback pageCallback) {
        this.pagerHost = pagerHost;
        this.container = frameLayout;
        this.pageCallback = pageCallback;
    }

    // Waits until the container is attached to a parent before attaching the page.
    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        FrameLayout frameLayout = this.container;
        // The check reads the stored container, not the view passed in, so it works even if the
        // listener is attached elsewhere.
        if (frameLayout.getParent() != null) {
            // The listener is removed before attaching, so later layout passes cannot attach the
            // same page a second time.
            frameLayout.removeOnLayoutChangeListener(this);
            this.pagerHost.attachPage(this.pageCallback);
        }
    }
}
