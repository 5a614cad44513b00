/*
 * Holds one poster cell: the ItemBinding, whose root cast to ConstraintLayout becomes the item
 * view, and the MultiTypeAdapter given at construction.
 */
package app.adapter;

import recycler.RecyclerViewHolder;

import app.tasks2.ItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PosterViewHolder extends H0.v0_2 {
    public static final int DEFAULT_STATE = 0;
    public final MultiTypeAdapter adapter;
    public final ItemBinding binding;
    public PosterViewHolder(final MultiTypeAdapter adapter, final ItemBinding binding) {
        super((ConstraintLayout)binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
