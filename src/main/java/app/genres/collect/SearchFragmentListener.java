package app.genres.collect;

import widget.SearchCallback;

import app.tasks.CompanyRelationLoader;

import sk.zallarix.moviemania.ui.fragments.SearchFragment;

/**
 * Query listener of the search screen's SearchView: a changed text becomes the search query
 * (CompanyRelationLoader 22) once typing pauses; the fragment's main-thread handler holds the
 * pending update.
 */
public final class SearchFragmentListener implements SearchCallback {
    public final SearchFragment fragment;

    public SearchFragmentListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        this.fragment.handler.removeCallbacksAndMessages(null);
        this.fragment.handler.postDelayed(new CompanyRelationLoader(this.fragment, 22, newText), 500L);
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // The text change has already scheduled the search; the SearchView handles submit itself.
        return false;
    }
}
