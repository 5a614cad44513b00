package pager;

/**
 * A pager's adapter of fragment pages.
 */
public abstract class PagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    /**
     * Pages live in the fragment's child fragment manager and follow its lifecycle.
     */
    protected PagerAdapter(androidx.fragment.app.Fragment fragment) {
        super(fragment);
    }
}
