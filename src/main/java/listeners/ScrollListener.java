package listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolling of a search result list (kind 3): once the user drags the list, the keyboard of the
 * search field goes away so the results can be seen.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {

    public final int kind;

    public final Fragment fragment;

    public ScrollListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only a user drag hides the keyboard. Idle and settling states, including programmatic
        // scrolls, leave it showing.
        if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
            return;
        }
        // The fragment must be attached, since requireActivity and requireContext throw otherwise.
        // With no focused view there is no window token, so nothing is hidden.
        View focus = fragment.requireActivity().getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
