package selectors;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.adapter.CategoryAdapter;
import sk.zallarix.moviemania.ui.fragments.movies.MoviesListsFragment;

/**
 * Observer of the category table on the My Lists screen: the pager gets one page per list, and
 * on the first result it opens the page of the "initial_tab" argument.
 */
public final class TabSelector implements Function1<Object, Object> {

    public final MoviesListsFragment fragment;

    public final int initialTab;

    public final int kind;

    /**
     * Set once the initial tab has been opened, so later results leave the user's page alone.
     */
    public boolean initialTabShown;

    public TabSelector(MoviesListsFragment fragment, int initialTab, int kind) {
        this.fragment = fragment;
        this.initialTab = initialTab;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object categories) {
        CategoryAdapter adapter = fragment.movieListsAdapter;
        // The adapter's list changes before the pager hears of it.
        adapter.categories.clear();
        adapter.categories.addAll((List) categories);
        adapter.notifyDataSetChanged();
        // The initial tab waits until the list is long enough to hold it. A shorter result defers
        // it, and an index that never fits is never opened.
        if (!initialTabShown && initialTab < adapter.categories.size()) {
            initialTabShown = true;
            ((ViewPager2) fragment.getBinding().viewPager).setCurrentItem(initialTab, false);
        }
        return Unit.INSTANCE;
    }
}
