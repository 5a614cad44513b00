package tabs;

import com.google.android.material.tabs.TabLayout;

/**
 * Material's TabLayout.Tab as the tab screens read it: its position, its id (the tab badge counts
 * are kept by it) and its view, taken from the served tab.
 */
public final class TabEntry {
    public final TabLayout.Tab tab;
    public final int position;
    public final int id;
    public final TabItemView view;

    public TabEntry(TabLayout.Tab tab) {
        this.tab = tab;
        // Position and id are read once and do not follow later moves of the tab.
        this.position = tab.getPosition();
        this.id = tab.getId();
        // A new TabItemView per entry, so its badge fields are not shared with other entries of
        // the same tab.
        this.view = new TabItemView(tab);
    }

    /** The entry of the tab, or null where there is no tab (TabLayout.getTabAt out of range). */
    public static TabEntry of(TabLayout.Tab tab) {
        return tab != null ? new TabEntry(tab) : null;
    }
}
