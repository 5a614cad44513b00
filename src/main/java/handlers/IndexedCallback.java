package handlers;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.genres.collect.TabbedFragment;

/**
 * Names the tabs of a tab container (kind 19): movies, people, companies by position. The tab's
 * id is its position, which the badge counts are kept by.
 */
public final class IndexedCallback implements TabLayoutMediator.TabConfigurationStrategy {

    public final int kind;

    public final Object owner;

    public IndexedCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The title comes from the position alone; kind and owner are not read here.
        tab.setText(TabbedFragment.getTitleResId(position));
        // Position doubles as the tab id, so badge counts kept by position find their tab.
        tab.setId(position);
    }
}
