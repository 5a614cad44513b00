/*
 * Adds the database's SharedBundleStore to the shared click-event view model, fetching it once in
 * the constructor through MovieDatabase.Companion.getInstance.
 */
package app.sync;

import android.app.Application;

import app.movie.data.SharedBundleStore;

import runtime.NullChecks;

import sk.zallarix.moviemania.db.MovieDatabase;

public final class MovieRepositoryViewModel extends BaseMovieViewModel {
    public final SharedBundleStore dao;

    /** The same store under the name the lists screen uses. */
    public final SharedBundleStore categoryStore;

    public MovieRepositoryViewModel(Application application) {
        super(application);
        NullChecks.checkParameter("application", application);
        this.dao = MovieDatabase.Companion.getInstance(application).sharedBundleStore();
        // Both fields refer to the same object, so either name reaches one store.
        this.categoryStore = this.dao;
    }
}
