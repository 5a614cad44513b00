package widget;

import androidx.appcompat.widget.SearchView;

/**
 * AppCompat's SearchView.OnQueryTextListener under the name the search screen uses.
 */
public interface SearchCallback extends SearchView.OnQueryTextListener {
}
