package sheets;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import insets.WindowInsetsData;

/**
 * Keeps a bottom sheet clear of the status bar: while the sheet's top lies under the top inset,
 * the sheet is padded down by the overlap; otherwise its top padding is what it was.
 */
public final class EdgeToEdgeCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final View container;
    public final WindowInsetsData insets;
    public Window window;
    /**
     * -1 means not read yet. The sheet's own top padding is read on the first call, before any
     * overlap is added to it.
     */
    public int initialPaddingTop = -1;

    public EdgeToEdgeCallback(View container, WindowInsetsData insets) {
        this.container = container;
        this.insets = insets;
    }

    public final void attachToWindow(Window window) {
        this.window = window;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        apply(bottomSheet);
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
        apply(bottomSheet);
    }

    private void apply(View bottomSheet) {
        if (this.initialPaddingTop < 0) {
            this.initialPaddingTop = bottomSheet.getPaddingTop();
        }
        int inset = this.insets.getTopInset();
        // For example, an inset of 60 with the sheet top at 20 gives an overlap of 40, so the
        // padding is the initial padding plus 40; a top at or below 60 gives the initial padding.
        int overlap = inset - bottomSheet.getTop();
        int top = overlap > 0 ? this.initialPaddingTop + overlap : this.initialPaddingTop;
        // The padding is set only when it changes, so frames that change nothing skip the
        // relayout.
        if (bottomSheet.getPaddingTop() != top) {
            bottomSheet.setPadding(bottomSheet.getPaddingLeft(), top, bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
        }
    }
}
