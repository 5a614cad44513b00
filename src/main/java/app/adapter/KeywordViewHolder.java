/*
 * Wraps one inflated row, using its root as the item view and keeping the binding and the owning
 * MultiTypeAdapter for later binding.
 */
package app.adapter;

import H0.v0_2;

import layouts.RowBinding;

public final class KeywordViewHolder extends v0_2 {
    public final RowBinding binding;
    public static final int viewType = 0;
    public final MultiTypeAdapter owner;

    public KeywordViewHolder(MultiTypeAdapter keywordAdapter, RowBinding rowBinding) {
        super(rowBinding.root);
        this.owner = keywordAdapter;
        this.binding = rowBinding;
    }
}
