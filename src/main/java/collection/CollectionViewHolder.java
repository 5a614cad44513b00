package collection;

import android.content.Context;

import app.movie.data.CustomTabsHelper;
import app.sync.BaseMovieViewModel;

import recycler.RecyclerViewHolder;
import recycler.SharedViewPool;

/**
 * Holder of a collection row of SectionAdapter: its binding, the view model that gets the clicks of
 * its inner list, and the view pool the inner lists share. context is the row's.
 */
public final class CollectionViewHolder extends RecyclerViewHolder {
    public final CustomTabsHelper binding;
    public final BaseMovieViewModel viewModel;
    public final SharedViewPool sharedPool;
    public final Context context;

    public CollectionViewHolder(CustomTabsHelper binding, BaseMovieViewModel viewModel, SharedViewPool sharedPool) {
        // The binding's root becomes the holder's item view, so the binding must be inflated
        // before this call.
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
        this.sharedPool = sharedPool;
        // Read once here: the context of the row view, not of the adapter or of the activity.
        this.context = binding.getRoot().getContext();
    }
}
