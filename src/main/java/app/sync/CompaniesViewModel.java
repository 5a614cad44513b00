/*
 * View model for the favourite production companies screen. It opens the shared database and
 * builds the company loader, plus a DAO over the favorite_production_company table. It also keeps
 * a filter flow seeded with the FavoriteCompanies default. removeFavoriteCompany hands the
 * company's favourite state and id to RefreshEntryLambda in a coroutine on the IO dispatcher,
 * keeping the database work off the main thread.
 */
package app.sync;

import android.app.Application;

import app.coroutine.CoroutineDispatchers;
import app.movie.data.ProductionCompanyLoader;
import app.movie.data2.ProductionCompany;
import app.state.MutableValueFlow;
import app.state.StateFlows;
import app.util.Intrinsics;

import sk.zallarix.moviemania.db.MovieDatabase;
import sk.zallarix.moviemania.models.Filter$Type;

import app.filter.FilterDefaults;

public final class CompaniesViewModel extends BaseMovieViewModel {

    public final MovieDatabase database;

    public final ProductionCompanyLoader companyDao;

    public final MutableValueFlow favoriteCompaniesFlow;

    /** The same flow under the name the filter dialog uses. */
    public final MutableValueFlow filter;

    /** The favourite companies table, which the favourite toggles write. */
    public final app.paging.FavoriteTableDao favoritesDao;

    public CompaniesViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter("application", application);
        this.database = MovieDatabase.DATABASE_VERSION.getInstance(application);
        this.companyDao = new ProductionCompanyLoader(this.database);
        this.favoritesDao = new app.paging.FavoriteTableDao(this.database, "favorite_production_company");
        this.favoriteCompaniesFlow = StateFlows.of(FilterDefaults.defaultFilter(Filter$Type.FavoriteCompanies));
        // Both fields hold one flow object, so a filter pushed through filter is seen by
        // favoriteCompaniesFlow observers.
        this.filter = this.favoriteCompaniesFlow;
    }

    public final void removeFavoriteCompany(ProductionCompany productionCompany) {
        Intrinsics.checkNotNullParameter("company", productionCompany);
        // The id is read on the calling thread, before the job is launched.
        int id = productionCompany.company.getId();
        Intrinsics.launch(androidx.lifecycle.j0_2.f(this), CoroutineDispatchers.IO, 0, new RefreshEntryLambda(productionCompany.favorite, this, id, null), 2);
    }

    /** The favourite toggle under the name the company lists call. */
    public final void onFavoriteClicked(ProductionCompany productionCompany) {
        removeFavoriteCompany(productionCompany);
    }
}
