/*
 * Holds one inflated company row plus what binding it needs: the row's context for image loading
 * and color lookups, and the owning adapter whose view model the click handlers notify.
 */
package app.adapter;

import H0.v0_2;

import databinding.CompanyItemBinding;

import android.content.Context;
import android.widget.LinearLayout;

public final class CompanyViewHolder extends v0_2 {
    public final CompanyItemBinding binding;
    public final Context context;
    public final MainListAdapter owner;

    public CompanyViewHolder(MainListAdapter mainListAdapter, CompanyItemBinding companyItemBinding) {
        super((LinearLayout) companyItemBinding.root);
        this.owner = mainListAdapter;
        this.binding = companyItemBinding;
        this.context = ((LinearLayout) companyItemBinding.root).getContext();
    }
}
