package tabs;

import com.google.android.material.tabs.TabLayout;

import sk.zallarix.moviemania.ui.activities.MovieDetailActivity;

/**
 * Tab selection of a screen with content tabs; kind tells the screens apart. Kind 1, the movie
 * detail screen: the selected tab's page (overview, reviews, info) replaces the shown one.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object target;

    public TabSelectedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // kind is not read: every instance treats target as a MovieDetailActivity, and the tab
        // position picks the page.
        MovieDetailActivity.replaceFragment((MovieDetailActivity) this.target, tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
