/*
 * Routes ViewPager2 page-change events to one of three targets, chosen by a mode number fixed at
 * construction. A SampleQueue gets a fragment update on scroll-state changes and selections. A
 * list of further callbacks receives every event. An ImageDetailActivity has its position and
 * counter text updated on selection. The no-argument constructor sets mode 1 with an empty list of
 * capacity 3, which the owner fills. Events that a mode does not handle are dropped.
 */
package app.media;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import a5.Intrinsics;

import android.widget.TextView;

import bindings.LayoutBinding;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.ui.activities.ImageDetailActivity;

public final class PageChangeDispatcher extends OnPageChangeCallback {

    // 0: updates a SampleQueue, 1: forwards to a list of callbacks, otherwise: updates an ImageDetailActivity.
    public final int mode;

    /**
     * Each mode casts this to a different type: SampleQueue for 0, a List of OnPageChangeCallback
     * for 1, and ImageDetailActivity otherwise. A mismatch throws ClassCastException on the first
     * event that mode handles.
     */
    public final Object target;

    public PageChangeDispatcher() {
        this.mode = 1;
        this.target = new ArrayList<>(3);
    }

    public PageChangeDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // Z0.OnPageChangeCallback
    public final void onPageScrollStateChanged(int state) {
        int currentMode = this.mode;
        Object currentTarget = this.target;
        switch (currentMode) {
            case 0:
                ((SampleQueue) currentTarget).updateCurrentFragment(false);
                return;
            case 1:
                try {
                    // The loop iterates the live list, so a callback that adds or removes
                    // callbacks while being notified can make the iterator throw
                    // ConcurrentModificationException, which is rethrown below with a clearer
                    // message.
                    Iterator it = ((List) currentTarget).iterator();
                    while (it.hasNext()) {
                        ((OnPageChangeCallback) it.next()).onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override // Z0.OnPageChangeCallback
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll-offset events are used only for fan-out; the SampleQueue and activity modes
        // ignore them.
        switch (this.mode) {
            case 1:
                try {
                    Iterator it = ((List) this.target).iterator();
                    while (it.hasNext()) {
                        ((OnPageChangeCallback) it.next()).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override // Z0.OnPageChangeCallback
    public final void onPageSelected(int position) {
        int currentMode = this.mode;
        Object currentTarget = this.target;
        switch (currentMode) {
            case 0:
                ((SampleQueue) currentTarget).updateCurrentFragment(false);
                return;
            case 1:
                try {
                    Iterator it = ((List) currentTarget).iterator();
                    while (it.hasNext()) {
                        ((OnPageChangeCallback) it.next()).onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                ImageDetailActivity imageDetailActivity = (ImageDetailActivity) currentTarget;
                // The position is stored before the binding check, so it changes even when the
                // missing binding then throws.
                imageDetailActivity.currentPosition = position;
                LayoutBinding dependencyHolder = imageDetailActivity.binding;
                if (dependencyHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) dependencyHolder.countText).setText(imageDetailActivity.getString(R.string.image_of, Integer.valueOf(position + 1), Integer.valueOf(imageDetailActivity.images.size())));
                return;
        }
    }
}
