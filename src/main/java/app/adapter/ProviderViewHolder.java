/*
 * Holds one provider row; its IconLabelBinding root is the item view, and bind reaches the icon
 * and label through it.
 */
package app.adapter;

import recycler.RecyclerViewHolder;

import views.IconLabelBinding;

public final class ProviderViewHolder extends RecyclerViewHolder {
    public final IconLabelBinding binding;
    public ProviderViewHolder(final IconLabelBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
