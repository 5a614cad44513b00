/*
 * Handles long clicks in one of two modes, selected by type. Type 0 finds the adapter stored in
 * the item view's tag, resolves the holder's position and item, and calls every adapter
 * extension's onItemLongClick. It then returns what the adapter's onLongClickListener returns, or
 * false when any lookup fails. Any other type treats the holder as a MovieViewHolder and payload
 * as a Movie, posts an IndexedItem wrapping the movie to the view model's secondaryState, and
 * returns true.
 */
package app.recycler;

import listadapter.ClickAction;

import listadapter.ItemListener;

import listadapter.ListItem;

import listadapter.RecyclerItem;

import listadapter.RecyclerView2;

import listevents.ViewHolderOwner;

import recycler.RecyclerViewHolder;

import checks.Intrinsics;

import android.view.View;

import app.adapter.MovieViewHolder;

import app.movie.data2.IndexedItem;

import app.movie.data2.Movie;

import app.sync.BaseMovieViewModel;

import app.functional.Quaternary;

import java.util.Iterator;

import arraymap.MapIterator;

import arraymap.MapValues;

import listutil.FilterDefaults;

public final class LongClickListener implements View.OnLongClickListener {
    /**
     * Selects the branch in onLongClick: 0 for adapter dispatch, any other value for the movie
     * case; the class payload must have depends on it.
     */
    public final int type;
    public final RecyclerViewHolder viewHolder;
    public final Object payload;

    public LongClickListener(RecyclerViewHolder recyclerViewHolder, Object obj, int i) {
        this.type = i;
        this.viewHolder = recyclerViewHolder;
        this.payload = obj;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.type;
        RecyclerViewHolder recyclerViewHolder = this.viewHolder;
        switch (i) {
            case 0:
                ViewHolderOwner viewHolderOwner = (ViewHolderOwner) this.payload;
                Intrinsics.checkNotNullParameter("$viewHolder", recyclerViewHolder);
                Intrinsics.checkNotNullParameter("$this_attachToView", viewHolderOwner);
                // The adapter comes from the item view's tag under a fixed resource id; a missing
                // tag, or a tag that is not a RecyclerView2, yields false.
                Object tag = recyclerViewHolder.itemView.getTag(2131296531);
                boolean handled = false;
                RecyclerView2 adapter = tag instanceof RecyclerView2 ? (RecyclerView2) tag : null;
                if (adapter != null) {
                    int flag = RecyclerView2.sharedFlag;
                    int position = recyclerViewHolder.getPosition();
                    // A position of -1 skips all dispatch, and the click is reported as unhandled.
                    if (position != -1) {
                        ListItem item = FilterDefaults.itemOf(recyclerViewHolder);
                        if (item != null) {
                            ClickAction clickAction = (ClickAction) viewHolderOwner;
                            Intrinsics.checkNotNullExpressionValue("v", view);
                            RecyclerItem recyclerItem = adapter.findRecyclerItem(position);
                            // Returns false without notifying extensions when the adapter has no
                            // RecyclerItem at this position.
                            if (recyclerItem == null) {
                                return false;
                            }
                            // Every extension is notified before the listener runs, and their
                            // results are ignored.
                            Iterator iterator = ((MapValues) adapter.extensions.values()).iterator();
                            while (true) {
                                MapIterator mapIterator = (MapIterator) iterator;
                                if (!mapIterator.hasNext()) {
                                    break;
                                }
                                ((ItemListener) mapIterator.next()).onItemLongClick(view, position, adapter, item);
                            }
                            Quaternary quaternary = adapter.onLongClickListener;
                            // Without a listener the click counts as unhandled, even though the
                            // extensions were notified.
                            handled = quaternary != null ? ((Boolean) quaternary.invoke(view, recyclerItem, item, Integer.valueOf(position)))
                                    .booleanValue() : false;
                        }
                    }
                }
                return handled;
            default:
                MovieViewHolder movieViewHolder = (MovieViewHolder) recyclerViewHolder;
                Movie movie = (Movie) this.payload;
                int indexOf = MovieViewHolder.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter("this$0", movieViewHolder);
                Intrinsics.checkNotNullParameter("$movieModel", movie);
                IndexedItem modalMovie = new IndexedItem(2, movie);
                BaseMovieViewModel baseMovieViewModel = movieViewHolder.viewModel;
                baseMovieViewModel.getClass();
                // The wrapped movie goes to secondaryState, and returning true consumes the long
                // click.
                baseMovieViewModel.secondaryState.post(modalMovie);
                return true;
        }
    }
}
