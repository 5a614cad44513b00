package fragment;

/**
 * The fragments hosted by an activity, as its options menu reaches them: the menu is created,
 * items are selected and the menu is closed through the host's fragment manager.
 */
public final class FragmentHost {
    public final androidx.fragment.app.FragmentManager manager;
    public android.view.Menu menu;
    public android.view.MenuInflater inflater;
    public android.view.MenuItem selectedItem;

    public FragmentHost(androidx.fragment.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** Lets the hosted fragments add their items to the menu. */
    public final void dispatchCreateOptionsMenu() {
        // Fragments whose menu is hidden are skipped, and nothing is added while menu or inflater
        // is unset.
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            if (fragment.isMenuVisible() && menu != null && inflater != null) {
                fragment.onCreateOptionsMenu(menu, inflater);
            }
        }
    }

    /** Offers the selected item to the hosted fragments; true once one of them handled it. */
    public final boolean dispatchOptionsItemSelected() {
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            // The first fragment that handles the item ends the loop, so later fragments never see
            // it.
            if (fragment.isMenuVisible() && selectedItem != null && fragment.onOptionsItemSelected(selectedItem)) {
                return true;
            }
        }
        return false;
    }

    /** Tells the hosted fragments that the menu closed. */
    public final void dispatchMenuClosed() {
        // Every fragment hears of the closing, visible menu or not; without a menu nothing is
        // sent.
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            if (menu != null) {
                fragment.onOptionsMenuClosed(menu);
            }
        }
    }
}
