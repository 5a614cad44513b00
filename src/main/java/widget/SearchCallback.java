package widget;

import androidx.appcompat.widget.SearchView;

import app.genres.collect.SearchFragmentListener;
import app.tasks.CompanyRelationLoader;

/**
 * SearchView's query listener as the search screen's listener implements it: every change of the
 * text goes to the search view model (the hub's kind 22, which reads a null text as empty);
 * submitting is left to the view.
 */
public interface SearchCallback extends SearchView.OnQueryTextListener {

    @Override
    default boolean onQueryTextSubmit(String query) {
        // false leaves the submit to the SearchView's default handling.
        return false;
    }

    @Override
    default boolean onQueryTextChange(String newText) {
        // Assumes the implementer is a SearchFragmentListener; any other class fails the cast.
        new CompanyRelationLoader(((SearchFragmentListener) this).fragment, 22, newText).run();
        return true;
    }
}
