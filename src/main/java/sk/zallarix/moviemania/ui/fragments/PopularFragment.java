/*
 * Tab screen for popular movies, using CategoryTabsAdapter variant 1. Selecting the first tab
 * applies the default filter for popular movies, and any other tab clears the filter.
 */
package sk.zallarix.moviemania.ui.fragments;

import app.adapter.CategoryTabsAdapter;

import app.filter.FilterDefaults;

import sk.zallarix.moviemania.models.Filter$Type;

import app.genres.collect.TabbedFragment;

public final class PopularFragment extends TabbedFragment {
    @Override
    public final void initViews() {
        // initViews sets the adapter and title resource that the TabbedFragment base class uses to
        // build the tabs.
        this.adapter = new CategoryTabsAdapter(requireActivity(), 1);
        this.titleResId = 2131952025;
    }

    @Override
    public final void onFilterClick() {
        getMainState().showFilter(getParentFragmentManager(), Filter$Type.PopularMovies);
    }

    @Override
    public final void selectTab(int i) {
        // Only tab 0 is filterable; other tabs get null so no filter is applied there.
        if (i == 0) {
            getMainState().filterState.setValue(FilterDefaults.defaultFor(Filter$Type.PopularMovies));
        } else {
            getMainState().filterState.setValue(null);
        }
    }
}
