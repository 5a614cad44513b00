package Y0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * ViewPager2's FragmentStateAdapter under the name the files use: a is the page count, r makes the
 * fragment of a page.
 */
public abstract class e_2 extends pager.TabsAdapter {

    public e_2(FragmentActivity host) {
        super(host);
    }

    public abstract int a();

    public abstract Fragment r(int position);

    /**
     * Subclasses give the count and pages through a and r; these final overrides keep those the
     * only entry points.
     */
    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final Fragment createFragment(int position) {
        return r(position);
    }
}
