/*
 * Implements SearchCallback, holding only a final reference to the SearchFragment given to its
 * constructor.
 */
package app.genres.collect;

import widget.SearchCallback;

import sk.zallarix.moviemania.ui.fragments.SearchFragment;

public final class SearchFragmentListener implements SearchCallback {
    public final SearchFragment fragment;

    public SearchFragmentListener(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
