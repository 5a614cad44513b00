package collection;

import android.content.Context;
import android.view.View;

import app.movie.data.CustomTabsHelper;
import app.sync.BaseMovieViewModel;
import recycler.RecyclerViewHolder;
import recycler.SharedViewPool;

/**
 * Row of a collection in a sectioned list (SectionAdapter, collection mode): its binding, the view
 * model that its clicks go to, and the view pool its inner movie list shares with the other rows.
 */
public final class CollectionViewHolder extends RecyclerViewHolder {
    public final CustomTabsHelper binding;
    public final BaseMovieViewModel viewModel;
    public final SharedViewPool sharedPool;
    public final Context context;

    public CollectionViewHolder(CustomTabsHelper binding, BaseMovieViewModel viewModel, SharedViewPool sharedPool) {
        // The binding's first value is the row's root view.
        super((View) binding.dataSource);
        this.binding = binding;
        this.viewModel = viewModel;
        this.sharedPool = sharedPool;
        this.context = this.itemView.getContext();
    }
}
