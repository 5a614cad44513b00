/*
 * Holds one image cell for ImageListAdapter: the ItemBinding with the cell's views, whose root
 * becomes the item view, and the adapter, which bind reads as holder.adapter when it builds the
 * load listener.
 */
package app.adapter;

import recycler.RecyclerViewHolder;

import app.tasks2.ItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageViewHolder2 extends RecyclerViewHolder {
    public static final int DEFAULT_STATE = 0;

    /** The image cell layout (item_image) the adapter inflates for this holder. */
    public static final int LAYOUT_ID = 2131492950;
    public final ImageListAdapter adapter;
    public final ItemBinding binding;
    public ImageViewHolder2(final ImageListAdapter adapter, final ItemBinding binding) {
        super((ConstraintLayout)binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
