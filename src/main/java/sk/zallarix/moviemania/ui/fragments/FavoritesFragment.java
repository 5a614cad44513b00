package sk.zallarix.moviemania.ui.fragments;

import app.adapter.CategoryTabsAdapter;

import app.filter.FilterDefaults;

import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.models.Filter$Type;

import app.genres.collect.TabbedFragment;

/**
 * Tabbed favourites screen (tab container type 0): favourite movies, people and companies. Each
 * tab has its own filter, which the toolbar's sort button opens.
 */
public final class FavoritesFragment extends TabbedFragment {

    public static final int DEFAULT_INDEX = 0;

    public int selectedTab = DEFAULT_INDEX;

    /** Filter type of each tab: 0 movies, 1 people, 2 companies. */
    public static Filter$Type typeOfTab(int position) {
        switch (position) {
            case 1:
                return Filter$Type.FavoritePeople;
            case 2:
                return Filter$Type.FavoriteCompanies;
            default:
                return Filter$Type.FavoriteMovies;
        }
    }

    @Override
    public final void initViews() {
        this.adapter = new CategoryTabsAdapter(requireActivity(), 0);
        this.titleResId = R.string.favorite;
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
