package app.screens;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A screen with a navigation drawer: getPanel is the drawer, closed once a destination is picked.
 */
public interface Navigator {
    /**
     * The drawer layout the screen closes once a destination is picked.
     */
    DrawerLayout getPanel();
}
