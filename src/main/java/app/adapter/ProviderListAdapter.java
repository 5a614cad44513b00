/*
 * Shows MovieProviderEntity rows, each an icon and a name. onCreateViewHolder inflates the row,
 * requires both its image and text child and wraps them in an IconLabelBinding held by
 * ProviderViewHolder. onBindViewHolder requests the provider's logo into the icon and sets the
 * label to the provider's name.
 */
package app.adapter;

import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

import app.movie.data2.Image;
import app.movie.entity.MovieProviderEntity;

import views.IconLabelBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.m_2;

import java.util.List;

public final class ProviderListAdapter extends RecyclerAdapter {
    /**
     * This is the caller's list itself; size and items are read from it on each call.
     */
    public final List providers;
    public ProviderListAdapter(final List list) {
        this.providers = list;
    }

    @Override
    public int getItemCount() {
        return this.providers.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int n) {
        final ProviderViewHolder providerViewHolder = (ProviderViewHolder)holder;
        final MovieProviderEntity provider = (MovieProviderEntity)this.providers.get(n);
        // The logo value is wrapped in a new Image so that its toW342Url can build the address to
        // load.
        final m_2 m = com.bumptech.glide.b_2.e(providerViewHolder.itemView.getContext()).m(new Image(provider.logo).toW342Url());
        final IconLabelBinding binding = providerViewHolder.binding;
        m.B(binding.icon);
        binding.label.setText(provider.name);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(final RecyclerView viewGroup, final int n) {
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492954, viewGroup, false);
        int n2;
        final AppCompatImageView appCompatImageView = (AppCompatImageView)d_2.p(inflate, 2131296631);
        // Either child missing throws a NullPointerException naming that resource, so a broken
        // layout fails when the row is created, not when it is bound.
        if (appCompatImageView == null) {
            n2 = 2131296631;
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n2)));
        }
        final TextView textView = (TextView)d_2.p(inflate, 2131296753);
        if (textView == null) {
            n2 = 2131296753;
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n2)));
        }
        return new ProviderViewHolder(new IconLabelBinding((LinearLayout)inflate, appCompatImageView, textView, 0));
    }
}
