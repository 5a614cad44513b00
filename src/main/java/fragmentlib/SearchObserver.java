package fragmentlib;

import android.app.Activity;
import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuProvider;

import java.util.Locale;

import app.sync.SearchViewModel;
import sk.zallarix.moviemania.ui.fragments.SearchFragment;
import sk.zallarix.moviemania.ui.fragments.movies.MoviesListsFragment;

/**
 * Toolbar menus of two screens, chosen by kind. 1: the search screen's SearchView (menu
 * 2131623940, item 2131296899); it shows the view model's query and writes every change of the
 * text back to it. Any other kind: the lists screen's delete item (menu 2131623938, item
 * 2131296457), visible on the user's own lists (tab 2 and up), which asks before deleting.
 */
public final class SearchObserver implements MenuProvider {

    public final int kind;
    public final Object target;

    public SearchObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        if (this.kind == 1) {
            final SearchFragment fragment = (SearchFragment) this.target;
            // Cleared first so that a repeated call does not add a second search item.
            menu.clear();
            menuInflater.inflate(2131623940, menu);
            SearchView searchView = (SearchView) menu.findItem(2131296899).getActionView();
            fragment.searchView = searchView;
            searchView.setQueryHint(fragment.getString(2131952066, fragment.getString(2131951904)));
            // Not iconified by default, so the field shows expanded at once.
            searchView.setIconifiedByDefault(false);
            final SearchViewModel viewModel = (SearchViewModel) fragment.searchViewModel.getValue();
            // A query the view model kept is shown again when the menu is rebuilt; false keeps it
            // from being submitted.
            String value = (String) viewModel.query.getValue();
            if (value != null) {
                searchView.setQuery(value, false);
            }
            searchView.requestFocus();
            // The keyboard opens once the view is laid out and holds the focus.
            searchView.post(new Runnable() {
                @Override
                public void run() {
                    // The fragment may be detached by the time this runs; then no keyboard is
                    // shown.
                    Activity activity = fragment.getActivity();
                    View focus = activity != null ? activity.getCurrentFocus() : null;
                    if (focus != null) {
                        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(focus, 0);
                    }
                }
            });
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // false leaves the submit to the view's default handling.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // A null query is passed on as an empty one.
                    viewModel.query.setValue(newText == null ? "" : newText);
                    // Every change is reported as handled.
                    return true;
                }
            });
        } else {
            // Any kind but 1 needs target to be a MoviesListsFragment; another type throws
            // ClassCastException.
            MoviesListsFragment fragment = (MoviesListsFragment) this.target;
            menuInflater.inflate(2131623938, menu);
            MenuItem item = menu.findItem(2131296457);
            // Tabs 0 and 1 are the seeded lists To watch and Watched, which cannot be deleted.
            item.setVisible(fragment.initialTab > 1);
            fragment.menuItem = item;
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        // The search menu handles no items here, and false lets other handlers take the selection.
        if (this.kind == 1 || item.getItemId() != 2131296457) {
            return false;
        }
        MoviesListsFragment fragment = (MoviesListsFragment) this.target;
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        builder.setTitle(2131951726);
        // Locale.ROOT keeps the lowercasing the same whatever the device locale.
        builder.setMessage(fragment.getString(2131951727, fragment.getString(2131951904).toLowerCase(Locale.ROOT)));
        // Deleting runs only from the positive button; the negative button just closes the dialog.
        builder.setPositiveButton(2131951725, new listeners.FragmentClickListener(1, fragment));
        builder.setNegativeButton(2131951681, null);
        builder.create().show();
        // The selection counts as handled once the dialog is shown.
        return true;
    }
}
