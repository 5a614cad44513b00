package pager;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * ViewPager2's FragmentStateAdapter as the tab containers hold it (their pages are made by the
 * Y0.e_2 subclasses).
 */
public abstract class TabsAdapter extends FragmentStateAdapter {

    /**
     * Pages live in the activity's fragment manager and follow its lifecycle.
     */
    public TabsAdapter(FragmentActivity host) {
        super(host);
    }
}
