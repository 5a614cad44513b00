/*
 * Tab screen for trending content, using CategoryTabsAdapter variant 3 with its own title. Filter
 * clicks and tab switches do nothing here, so the shared filter state is left unchanged.
 */
package sk.zallarix.moviemania.ui.fragments;

import app.adapter.CategoryTabsAdapter;

import app.genres.collect.TabbedFragment;

public final class TrendingFragment extends TabbedFragment {
    @Override
    public final void initViews() {
        this.adapter = new CategoryTabsAdapter(requireActivity(), 3);
        this.titleResId = 2131952102;
    }

    @Override
    public final void onFilterClick() {
    }

    @Override
    public final void selectTab(int i) {
    }
}
