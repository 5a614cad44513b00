package layout;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import sk.zallarix.moviemania.ui.fragments.movies.MoviesListsFragment;

/**
 * Names the tabs of a pager; kind tells the screens apart. Kind 20, the lists screen: each tab
 * carries the name of its list, and its position as id (the tab badge counts are kept by it).
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    public TabConfigurator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        MoviesListsFragment fragment = (MoviesListsFragment) this.target;
        // position indexes the adapter's categories directly, so the tabs must follow the same
        // order.
        app.movie.entity.CategoryEntity category = (app.movie.entity.CategoryEntity) fragment.movieListsAdapter.categories.get(position);
        tab.setText(category.name);
        // The id is the position, so it follows the tab when lists are reordered.
        tab.setId(position);
    }
}
