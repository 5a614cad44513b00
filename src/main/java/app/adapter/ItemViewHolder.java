/*
 * Holds one category-movie row for MovieListAdapter; the adapter reference supplies showWatched
 * and d during binding, and the view model to MovieClickListener.
 */
package app.adapter;

import app.movie.data.CustomTabsHelper;

import H0.v0_2;

public final class ItemViewHolder
extends v0_2 {
    public final MovieListAdapter adapter;
    public final CustomTabsHelper binding;

    public ItemViewHolder(MovieListAdapter movieListAdapter, CustomTabsHelper customTabsHelper) {
        super(customTabsHelper.getRoot());
        this.adapter = movieListAdapter;
        this.binding = customTabsHelper;
    }
}
