/*
 * Paging source for the movies of one production company. fetchFromApi asks discoverMovies for the
 * company's titles page by page. insertEntries links each returned movie to the company as a
 * ProductionCompanyMovie row. clearCache runs an IdTask for the company on the MovieCardLoader's
 * database.
 */
package app.paging;

import app.movie.data.IdTask;
import app.movie.data.MovieCardLoader;
import app.movie.entity.MovieEntity;
import app.movie.entity.ProductionCompanyMovie;

import java.util.ArrayList;
import java.util.List;

import sk.zallarix.moviemania.db.MovieDatabase;

import kotlin.coroutines.Continuation;

public final class CompanyMoviesPagingSource extends MovieListMediator {
    public final int companyId;
    public final MovieCardLoader dao;

    public CompanyMoviesPagingSource(MovieDatabase database, int companyId) {
        // Each company gets its own key; for example, company 42 gives
        // "production_company_movie_42".
        super(database, "production_company_movie_" + companyId);
        a5.i_2.p("database", database);
        this.companyId = companyId;
        this.dao = new MovieCardLoader(database);
    }

    @Override
    public Object clearCache(Continuation continuation) {
        MovieCardLoader loader = this.dao;
        Object result = Y4.a_2.g((I0.D_2) loader.database, new IdTask(loader, this.companyId, 3), continuation);
        return result == d5.a_2.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    @Override
    public Object fetchFromApi(int page, Continuation continuation) {
        // The company id goes in as the third argument, as a string, and the page parameter
        // selects which result page is requested.
        return sk.zallarix.moviemania.api.ApiDefaults.discoverMovies(this.api, null, null, String.valueOf(this.companyId), null, null, null, 0, 0, null, page, continuation, 507);
    }

    @Override
    public Object insertEntries(List list, Continuation continuation) {
        Iterable iterable = (Iterable) list;
        int size = a5.l_2.u(iterable);
        ArrayList arrayList = new ArrayList(size);
        for (Object item : iterable) {
            int movieId = ((MovieEntity) item).id;
            int companyId = this.companyId;
            // Every row pairs the fixed companyId with one movie id, so a page of 20 movies yields
            // 20 rows for the same company.
            arrayList.add(new ProductionCompanyMovie(companyId, movieId));
        }

        MovieCardLoader loader = this.dao;
        Object result = Y4.a_2.g((I0.D_2) loader.database, new app.movie.data.CallableTask(loader, arrayList, 7), continuation);
        return result == d5.a_2.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
