/*
 * Base for fragments whose layout is a tab strip above a ViewPager2, kept in a TabbedBinding and
 * reached through getBinding. onCreateView builds the binding. onViewCreated then adds a tab
 * listener and hands the MovieRepository's badgeUpdates a handler wrapping this fragment.
 * updateTabLayout uses the pager's current page and the repository's badgeCounts to set or drop
 * the number badge on the matching tab. getBinding only works after onCreateView has stored the
 * binding.
 */
package app.genres.collect;

import app.core.MultiLambda;

import factories.FragmentProvider;

import app.filter.FragmentViewModelLazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.s0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import reflect.ClassRefs;

import bindings.TabbedBinding;

import app.sync.MovieRepository;

import fragment.BaseFragment;

import tabs.TabEntry;
import tabs.TabItemView;
import tabs.TabListener;
import badges.Badge;
import badges.BadgeState;
import badges.BadgeValues;

import util.Helpers;

import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.ui.fragments.FavoritesFragment;
import sk.zallarix.moviemania.ui.fragments.movies.MoviesListsFragment;

public abstract class BindingTabFragment extends BaseFragment {
    /**
     * Assigned only in onCreateView; getBinding refuses to return it while it is still null.
     */
    public TabbedBinding binding;

    public final s0_2 viewModel;


    public BindingTabFragment() {
        // onViewCreated and updateTabLayout both cast getValue() to MovieRepository, the class
        // given first here.
        this.viewModel = new s0_2(ClassRefs.of(MovieRepository.class),
                new FragmentViewModelLazy(9, this),
                new FragmentViewModelLazy(10, this),
                new FragmentProvider(this, 15));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        Helpers.checkParameter("inflater", inflater);

        // Passing false uses group only for layout parameters and leaves attaching the view to the
        // caller.
        View inflate = inflater.inflate(2131492939, group, false);
        // i holds the id being looked up, so the exception below names the first view not found;
        // with the tab layout present but the pager missing, i is R.id.viewPager.
        int i = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) com.bumptech.glide.d_2.p(inflate, R.id.tabLayout);
        if (tabLayout != null) {
            i = R.id.viewPager;
            ViewPager2 viewPager2 = (ViewPager2) com.bumptech.glide.d_2.p(inflate, R.id.viewPager);
            if (viewPager2 != null) {
                // tabLayout becomes the binding's header and viewPager2 its content, which is why
                // the rest of the class casts them that way.
                this.binding = new TabbedBinding((CoordinatorLayout) inflate, tabLayout, viewPager2, 26, 0);
                CoordinatorLayout root = (CoordinatorLayout) getBinding().root;
                Helpers.checkExpression("binding.root", root);
                return root;
            }
        }

        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Helpers.checkParameter("view", view);

        ((TabLayout) getBinding().header).addOnTabSelectedListener(new TabListener(4, this));

        ((MovieRepository) viewModel.getValue()).badgeUpdates.e(getViewOwner(), new q0_2(11, new MultiLambda(21, this)));
    }

    public static final void updateTabLayout(BindingTabFragment fragment) {
        // Only the tab at the pager's current index is updated; if TabEntry.of gives null, nothing
        // changes.
        TabEntry tab = TabEntry.of(((TabLayout) fragment.getBinding().header).getTabAt(((ViewPager2) fragment.getBinding().content).getCurrentItem()));
        if (tab != null) {
            Integer num = (Integer) ((MovieRepository) fragment.viewModel.getValue()).badgeCounts.get(tab.id);
            // A tab id missing from badgeCounts counts as 0, which sends it to the removal branch.
            int intValue = num != null ? num.intValue() : 0;
            // Only FavoritesFragment and MoviesListsFragment show badges; any other subclass, or a
            // zero count, gets its tab badge detached and cleared.
            if (((fragment instanceof FavoritesFragment) || (fragment instanceof MoviesListsFragment)) && intValue != 0) {
                Badge orCreateBadge = TabItemView.obtainBadge(tab.view);

                orCreateBadge.getClass();

                // Negative counts show as 0, so -2 becomes 0, while 5 stays 5.
                int max = Math.max(0, intValue);
                BadgeState state = orCreateBadge.state;
                BadgeValues current = state.current;
                // Writes happen only on change: with current 3 and count 5, both numbers become 5
                // and, unless the state has text, the text is redrawn, bounds recomputed and the
                // drawable invalidated.
                if (current.number != max) {
                    state.requested.number = max;
                    current.number = max;
                    if (!state.hasText()) {
                        orCreateBadge.textDrawer.dirty = true;
                        orCreateBadge.refreshText();
                        orCreateBadge.refreshBounds();
                        orCreateBadge.invalidateSelf();
                    }
                }
            } else {
                TabItemView tabView = tab.view;
                // Detaching needs an anchor, but the badge reference is cleared either way.
                if (tabView.badgeAnchor != null) {
                    tabView.detachBadge();
                }
                tabView.badge = null;
            }
        }
    }

    public final TabbedBinding getBinding() {
        TabbedBinding tabbedBinding = binding;
        if (tabbedBinding != null) {
            return tabbedBinding;
        }
        // If Helpers.uninitialized returns, throw null still ends the call with a
        // NullPointerException, so a null binding is never returned.
        Helpers.uninitialized("binding");
        throw null;
    }
}
