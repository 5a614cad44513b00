package tabs;

import com.google.android.material.tabs.TabLayout;

import app.genres.collect.BindingTabFragment;
import app.genres.collect.TabbedFragment;

/**
 * Tab selection of the tab containers; kind tells the uses apart. Kind 3: the tab screen switches
 * to the selected tab (its filter and search hint); kind 4: the tab badge follows the shown tab.
 */
public final class TabListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object target;

    public TabListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Any kind other than 3 is handled as kind 4, and target must then be a BindingTabFragment
        // or the cast fails.
        if (this.kind == 3) {
            ((TabbedFragment) this.target).selectTab(tab.getPosition());
        } else {
            // The selected tab is not passed on; the fragment reads its own tab layout.
            BindingTabFragment.updateTabLayout((BindingTabFragment) this.target);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
