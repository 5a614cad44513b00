/*
 * Holds one genre row: its SimpleItemBinding, whose root is the holder's view, and the
 * GenreAdapter that GenreClickListener is given on bind.
 */
package app.adapter;

import H0.v0_2;

import app.tasks2.SimpleItemBinding;

public final class GenreViewHolder2
extends v0_2 {
    public final GenreAdapter adapter;
    public final SimpleItemBinding binding;

    public GenreViewHolder2(GenreAdapter genreAdapter, SimpleItemBinding simpleItemBinding) {
        super(simpleItemBinding.getRoot());
        this.adapter = genreAdapter;
        this.binding = simpleItemBinding;
    }
}
