/*
 * Holds one text row; its LabelBinding root, a LinearLayout, is the item view, and
 * GroupedMovieAdapter sets its label to a name.
 */
package app.adapter;

import recycler.RecyclerViewHolder;

import bindings.LabelBinding;

import android.widget.LinearLayout;

public final class TextViewHolder extends RecyclerViewHolder {
    public final LabelBinding binding;
    public TextViewHolder(final LabelBinding binding) {
        super((LinearLayout)binding.root);
        this.binding = binding;
    }
}
