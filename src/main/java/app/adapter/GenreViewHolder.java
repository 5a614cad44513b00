/*
 * Wraps one inflated row, using its root as the item view and keeping the binding and the owning
 * GenreAdapter for later binding.
 */
package app.adapter;

import H0.v0_2;

import layouts.RowBinding;

public final class GenreViewHolder extends v0_2 {
    public final RowBinding binding;
    public static final int viewType = 0;
    public final GenreAdapter owner;

    public GenreViewHolder(GenreAdapter genreAdapter, RowBinding rowBinding) {
        super(rowBinding.root);
        this.owner = genreAdapter;
        this.binding = rowBinding;
    }
}
