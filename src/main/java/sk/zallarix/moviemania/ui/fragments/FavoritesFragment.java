package sk.zallarix.moviemania.ui.fragments;

import app.adapter.CategoryTabsAdapter;

import app.filter.FilterDefaults;

import app.movie.data2.BannerHolder;
import app.movie.data2.IndexedItem;
import app.movie.data2.Movie;
import app.movie.data2.Person;

import app.settings.ResultListener;

import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.models.Filter$Type;

import app.genres.collect.FavoriteItemRunnable;
import app.genres.collect.TabbedFragment;

/**
 * Tabbed favourites screen (tab container type 0): favourite movies, people and companies. Each
 * tab has its own filter, which the toolbar's sort button opens.
 */
public final class FavoritesFragment extends TabbedFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * The tab whose filter the sort button opens; it starts on movies.
     */
    public int selectedTab = DEFAULT_INDEX;

    /** Filter type of each tab: 0 movies, 1 people, 2 companies. */
    public static Filter$Type typeOfTab(int position) {
        switch (position) {
            case 1:
                return Filter$Type.FavoritePeople;
            case 2:
                return Filter$Type.FavoriteCompanies;
            // Any other position, negatives included, falls back to movies.
            default:
                return Filter$Type.FavoriteMovies;
        }
    }

    @Override
    public final void initViews() {
        this.adapter = new CategoryTabsAdapter(requireActivity(), 0);
        this.titleResId = R.string.favorite;
    }

    /** The heart removes the favourite; the message bar's Undo puts it back with its original date. */
    @Override
    public final void onItemAction(IndexedItem item) {
        super.onItemAction(item);
        // Only action index 1 posts the removal message with Undo; other actions do only what the
        // base class does.
        if (item.index == 1) {
            BannerHolder holder = new BannerHolder(getString(R.string.favorite_removed));
            // The runnable's kind tells what was removed: 0 for a movie, 1 for a person, 2 for
            // anything else.
            holder.scheduleAction(getString(R.string.undo), new FavoriteItemRunnable(this, item, item.item instanceof Movie ? 0 : item.item instanceof Person ? 1 : 2));
            ((ResultListener) requireActivity()).onResult(holder);
        }
    }

    @Override
    public final void onFilterClick() {
        getMainState().showFilter(getParentFragmentManager(), typeOfTab(selectedTab));
    }

    @Override
    public final void selectTab(int i) {
        // The sort button follows the selected tab's stored filter.
        selectedTab = i;
        getMainState().filterState.setValue(FilterDefaults.forType(typeOfTab(i)));
    }
}
