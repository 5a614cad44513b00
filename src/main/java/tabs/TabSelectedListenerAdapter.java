package tabs;

import com.google.android.material.tabs.TabLayout;

import sk.zallarix.moviemania.ui.fragments.movies.MoviesListsFragment;

/**
 * Tab selection of a pager screen; kind tells the screens apart. Kind 5, the lists screen: the
 * selected list becomes the screen's current one, and its delete item shows only for the user's
 * own lists (the seeded To watch and Watched are the first two tabs).
 */
public final class TabSelectedListenerAdapter implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object target;

    public TabSelectedListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        MoviesListsFragment fragment = (MoviesListsFragment) this.target;
        int position = tab.getPosition();
        // Kept even for a position outside the categories.
        fragment.initialTab = position;
        // The check keeps a tab with no category behind it from throwing; selectedItemId then
        // keeps its old value.
        if (position >= 0 && position < fragment.movieListsAdapter.categories.size()) {
            fragment.selectedItemId = ((app.movie.entity.CategoryEntity) fragment.movieListsAdapter.categories.get(position)).id;
        }
        // The menu item may not exist yet when a tab is selected before the menu is built.
        if (fragment.menuItem != null) {
            // Positions 0 and 1 are the seeded lists, which have no delete item.
            fragment.menuItem.setVisible(position > 1);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
