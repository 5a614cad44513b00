/*
 * Wraps one icon item cell: the binding's root goes to the v0_2 base constructor, while the
 * binding and the owning GenreAdapter are kept as final fields.
 */
package app.adapter;

import H0.v0_2;

import app.views.IconItemBinding;

/**
 * Holds the icon-and-label cell used for watch places.
 */
public final class GenreViewHolder2Watch
extends v0_2 {
    public final GenreAdapter adapter;
    public final IconItemBinding binding;

    public GenreViewHolder2Watch(GenreAdapter genreAdapter, IconItemBinding iconItemBinding) {
        super(iconItemBinding.root);
        this.adapter = genreAdapter;
        this.binding = iconItemBinding;
    }
}
