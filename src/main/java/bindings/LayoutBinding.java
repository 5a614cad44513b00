package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ActivityImageDetailBinding;

/**
 * Binding of the image viewer (layout activity_image_detail): app bar, "i/N" counter, loading
 * row, scrim over the pager, toolbar and pager.
 */
public final class LayoutBinding extends ActivityImageDetailBinding {
    public final ConstraintLayout root;
    public final View appBar;
    /**
     * Typed as View, so a caller must cast it before setting the "i/N" text.
     */
    public final View countText;
    public final View overlay;
    public final View toolbar;
    public final View pager;
    public final int kind;

    public LayoutBinding(ConstraintLayout root, View appBar, View countText, View progressLayout, View overlay, View toolbar, View pager, int kind) {
        this.root = root;
        this.appBar = appBar;
        this.countText = countText;
        // progressLayout is inherited from ActivityImageDetailBinding, so code typed as that class
        // also reads the loading row.
        this.progressLayout = progressLayout;
        this.overlay = overlay;
        this.toolbar = toolbar;
        this.pager = pager;
        this.kind = kind;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
