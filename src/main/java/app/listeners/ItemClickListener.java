package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import app.adapter.MainListAdapter;
import app.adapter.MultiTypeAdapter;
import app.movie.data2.IndexedItem;
import app.movie.entity.WatchPlaceEntity;
import app.sync.BaseMovieViewModel;

/**
 * Click on one item of an adapter. Kind 9 picks a watch place in the viewing dialog's grid (only
 * one is selected at a time). Every other kind (2 category row, 5 image, 6 review, 8 viewing, 11
 * movie card) posts the item, with index 0 (open), to the adapter's view model, whose observer
 * acts on the item's type.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final Object adapter;

    public final int kind;

    public final Object item;

    public ItemClickListener(Object adapter, int kind, Object item) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Kind 9 needs a ListAdapter whose rows are WatchPlaceEntity; any other row type throws
        // ClassCastException.
        if (kind == 9) {
            ListAdapter listAdapter = (ListAdapter) adapter;
            List places = listAdapter.getCurrentList();
            // This compares by identity: the clicked place is set and every other place is
            // cleared, so at most one stays selected.
            for (Object place : places) {
                ((WatchPlaceEntity) place).selected = place == item;
            }
            // The whole list is redrawn because any row may have lost its selection.
            listAdapter.notifyDataSetChanged();
            return;
        }
        BaseMovieViewModel viewModel;
        // Any adapter that is not a MultiTypeAdapter is cast to MainListAdapter; another type
        // throws.
        if (adapter instanceof MultiTypeAdapter) {
            viewModel = ((MultiTypeAdapter) adapter).viewModel;
        } else {
            viewModel = (BaseMovieViewModel) (Object) ((MainListAdapter) adapter).viewModel;
        }
        // Index 0 asks the observer to open the item.
        viewModel.postItem(new IndexedItem(0, item));
    }
}
