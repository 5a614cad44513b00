package tabs;

import android.view.View;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;

import badges.Badge;

/**
 * The view of a Material tab as the tab screens read it: the badge it shows, and the view the
 * badge is anchored to (null while it shows none). The badge itself lives on the served tab.
 */
public final class TabItemView {
    public final TabLayout.Tab tab;
    public View badgeAnchor;
    public Badge badge;

    public TabItemView(TabLayout.Tab tab) {
        this.tab = tab;
        // Picks up a badge the tab already has, so obtainBadge does not make a second wrapper.
        BadgeDrawable drawable = tab.getBadge();
        if (drawable != null) {
            this.badge = new Badge(drawable);
            this.badgeAnchor = tab.view;
        }
    }

    /** The tab's badge, made and anchored to the tab's view when it has none yet. */
    public static Badge obtainBadge(TabItemView tabView) {
        Badge badge = tabView.badge;
        if (badge == null) {
            // Material's getOrCreateBadge makes a badge only when the tab has none.
            badge = new Badge(tabView.tab.getOrCreateBadge());
            tabView.badge = badge;
            tabView.badgeAnchor = tabView.tab.view;
        }
        return badge;
    }

    /** Takes the badge off the tab. */
    public final void detachBadge() {
        this.tab.removeBadge();
        // A null anchor marks that the tab shows no badge.
        this.badgeAnchor = null;
    }
}
