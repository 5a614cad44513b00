package host;

import androidx.activity.OnBackPressedCallback;
import androidx.viewpager2.widget.ViewPager2;

import sk.zallarix.moviemania.ui.fragments.movies.MoviesListsFragment;

/**
 * Back on the My Lists screen (kind 2): past the first list, Back shows the previous list;
 * on the first list it lets the main screen handle Back (exit dialog).
 */
public final class BackCallback extends OnBackPressedCallback {

    public final int kind;

    public final Object owner;

    public BackCallback(int kind, Object owner) {
        super(true);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        // Only kind 2 builds this callback, so owner is a MoviesListsFragment; any other owner
        // fails this cast.
        MoviesListsFragment fragment = (MoviesListsFragment) owner;
        ViewPager2 pager = (ViewPager2) fragment.getBinding().viewPager;
        if (pager.getCurrentItem() > 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
            return;
        }
        // Handed on once: the callback is turned off for this press only.
        setEnabled(false);
        // While disabled, the dispatcher passes over this callback instead of calling it again.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        // Enabled again so the next Back press comes here first once more.
        setEnabled(true);
    }
}
