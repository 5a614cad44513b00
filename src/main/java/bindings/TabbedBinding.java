package bindings;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.tabs.TabLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of a tab screen: the tab strip ({@link #header}, also {@link #tabLayout}) and the pager
 * ({@link #content}, also {@link #viewPager}).
 */
public final class TabbedBinding {
    public final CoordinatorLayout root;
    public final TabLayout header;
    public final TabLayout tabLayout;
    public final ViewPager2 content;
    public final ViewPager2 viewPager;
    public final int kind;

    public TabbedBinding(CoordinatorLayout root, TabLayout tabLayout, ViewPager2 viewPager, int kind, int unused) {
        this.root = root;
        // header and tabLayout are one object, as are content and viewPager, so a change through
        // either name shows through the other.
        this.header = tabLayout;
        this.tabLayout = tabLayout;
        this.content = viewPager;
        this.viewPager = viewPager;
        this.kind = kind;
    }

    /**
     * Typed as View, so callers that need the CoordinatorLayout read root.
     */
    public View getRoot() {
        return this.root;
    }
}
