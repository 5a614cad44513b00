/*
 * Handles the two buttons of GenreFilterFragment. Action 0 replaces the selected genre ids with
 * the shared EmptyItems.INSTANCE, and action 1 or any other code leaves them as they are. Both
 * paths then call openFilterDialog, which creates a FilterFragment.
 */
package app.filter;

import android.view.View;

import support.Checks;
import support.EmptyItems;

public final class GenreDialogClickListener implements View.OnClickListener {
    public final int action;
    public final GenreFilterFragment fragment;

    public GenreDialogClickListener(GenreFilterFragment genreFilterFragment, int action) {
        this.action = action;
        this.fragment = genreFilterFragment;
    }

    @Override
    public final void onClick(View view) {
        int i;
        GenreFilterFragment genreFilterFragment = this.fragment;
        switch (this.action) {
            case 0:
                i = GenreFilterFragment.DEFAULT_INDEX;
                Checks.checkParameter("this$0", genreFilterFragment);
                // Only the id collection is replaced; the selected flags already set on genre
                // entities are not touched here.
                genreFilterFragment.getFilter().genresTmdbIds = EmptyItems.INSTANCE;
                genreFilterFragment.openFilterDialog();
                return;
            default:
                i = GenreFilterFragment.DEFAULT_INDEX;
                Checks.checkParameter("this$0", genreFilterFragment);
                genreFilterFragment.openFilterDialog();
                return;
        }
    }
}
