package app.sync;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.O_2;
import androidx.lifecycle.Observer;
import androidx.lifecycle.P_2;
import androidx.lifecycle.q0_2;

import app.movie.data2.IndexedItem;
import app.movie.data2.Movie;
import app.movie.entity.MovieWatch;
import app.movies.MovieWatchDialog;
import app.movies.MovieWatchDialog2;

import runtime.EmptyItems;
import runtime.NullChecks;
import app.settings.AppPreferences;

import java.util.List;

/**
 * Carries the add-to-category flow: categories start empty, and position records the movie id of
 * the last posted dialog.
 */
public final class AddToCategoryViewModel extends AndroidViewModel {
    public List categories;
    public MovieWatch selectedFilter;
    public Integer position;

    public final O_2 resultState;

    public AddToCategoryViewModel(Application application) {
        super(application);
        this.resultState = new O_2();
        this.categories = EmptyItems.INSTANCE;
        NullChecks.checkParameter("application", application);
    }

    public final void postFooter(MovieWatchDialog2 dialog, int position) {
        // position is set before posting, so an observer reading it sees the id that belongs to
        // this dialog.
        this.position = position;
        resultState.i(dialog);
    }

    public final void postHeader(MovieWatchDialog dialog, int position) {
        this.position = position;
        resultState.i(dialog);
    }

    public final void observeAndReset(LifecycleOwner owner, Observer observer) {
        NullChecks.checkParameter("owner", owner);
        O_2 state = this.resultState;
        // Each call clears the pending dialog and adds an observer, so an earlier dialog is not
        // shown again. Unlike BaseMovieViewModel, this has no guard against repeated registration.
        state.k(null);
        state.e(owner, new q0_2(22, new EventForwarder(observer, 2)));
    }

    /** The ids of the movies the list sheet applies a list to (categories under that name). */
    public final List getMovieIds() {
        return categories;
    }

    /** Posts the watch-place dialog for the viewing, which it reads from selectedFilter. */
    public final void openOptionsDialog(MovieWatch movieWatch, app.movies.WatchPlaceDialog dialog) {
        this.selectedFilter = movieWatch;
        resultState.i(dialog);
    }

    /** addToCategory under the name the movie screen calls. */
    public final void setItem(IndexedItem indexedItem) {
        addToCategory(indexedItem);
    }

    public final void addToCategory(IndexedItem indexedItem) {
        NullChecks.checkParameter("item", indexedItem);
        Object obj = indexedItem.item;
        // Only a Movie item whose index is exactly 2 opens the dialog; anything else is ignored.
        if (!(obj instanceof Movie) || indexedItem.index != 2) {
            return;
        }
        SharedPreferences preferences = AppPreferences.preferences;
        // Records the hint flag before showing the dialog, so it is set even if the dialog is
        // never confirmed.
        AppPreferences.saveBoolean("add_to_category_hint_used", true);
        postHeader(new MovieWatchDialog(), ((Movie) obj).movie.id);
    }

}
