/*
 * Gives the watch-place screens a DAO, its only state, obtained from the shared database instance
 * through provideFavoriteProductionCompanyDao.
 */
package app.sync;

import android.app.Application;

import app.movie.data.ScriptExecutor;
import app.util.Intrinsics;

import sk.zallarix.moviemania.db.MovieDatabase;

public final class WatchPlaceViewModel extends BaseMovieViewModel {

    public final ScriptExecutor watchPlaceDao;

    public WatchPlaceViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter("application", application);
        this.watchPlaceDao = MovieDatabase.DATABASE_VERSION.getInstance(application).provideFavoriteProductionCompanyDao();
    }
}
