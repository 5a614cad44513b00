package app.movies;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import app.movie.data.CustomTabsHelper;
import app.sync.SearchViewModel;

/**
 * A search screen with a typed query field (binding.remoteSource, whose Done action runs search
 * through SearchEditorActionListener): the query goes to the shared SearchViewModel, whose lists
 * follow it.
 */
public final class SearchFragment extends fragments.BaseFragment {

    public CustomTabsHelper binding;

    /** Hands the typed text, trimmed, to the search view model and hides the keyboard. */
    public final void search() {
        EditText field = (EditText) binding.remoteSource;
        String query = String.valueOf(field.getText()).trim();
        // Activity scope, so lists in other fragments observe the same query.
        SearchViewModel viewModel = new ViewModelProvider(requireActivity()).get(SearchViewModel.class);
        viewModel.query.setValue(query);
        InputMethodManager keyboard = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard even when it was opened explicitly.
        keyboard.hideSoftInputFromWindow(field.getWindowToken(), 0);
    }
}
