/*
 * Receives the movie_watch count for MovieWatchDialog and records on the adapter whether it is
 * above zero. It then re-subscribes a p0_2-backed observer to the repository's observeWatchCount
 * for categoryId, using the dialog's t() owner.
 */
package app.movies;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.q0_2;

import app.adapter.MovieListAdapter;

import m0.n0_2;

public final class WatchCountListener extends j5.j_2 implements i5.l_2 {
    public final MovieListAdapter categoriesAdapter;
    public final MovieWatchDialog fragment;
    public final int categoryId;
    private LiveData watchLiveData;
    private q0_2 watchObserver;

    public WatchCountListener(int categoryId, MovieListAdapter categoriesAdapter, MovieWatchDialog fragment) {
        super(1);
        this.categoriesAdapter = categoriesAdapter;
        this.fragment = fragment;
        this.categoryId = categoryId;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer count = (Integer) obj;
        a5.i_2.o("count", count);

        // Example: a count of 0 sets showWatched to false and 2 sets it to true;
        // MovieWatchObserver reads this flag to choose the next dialog.
        boolean hasItems = count.intValue() > 0;
        this.categoriesAdapter.showWatched = hasItems;

        int defaultArg = MovieWatchDialog.defaultArg;
        MovieWatchDialog fragment = this.fragment;
        app.sync.MovieRepository viewModel = fragment.getMovieViewModel();
        // The observer attached by an earlier call is removed before a new one is attached,
        // so only one observer is attached to the view lifecycle at a time.
        if (this.watchLiveData != null) {
            this.watchLiveData.removeObserver(this.watchObserver);
        }
        LiveData liveData = viewModel.observeWatchCount(this.categoryId);
        n0_2 owner = fragment.t();
        p0_2 action = new p0_2(fragment, 16, this.categoriesAdapter);
        q0_2 observer = new q0_2(7, action);
        liveData.observe(owner, observer);
        // Kept in fields rather than locals so they outlive this call.
        this.watchLiveData = liveData;
        this.watchObserver = observer;

        return kotlin.Unit.INSTANCE;
    }
}
