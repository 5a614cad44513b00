/*
 * Paging source for a movie list that a Filter and an int both scope. fetchFromApi asks the
 * inherited api's discoverMovies for results, insertEntries stores each movie id as a
 * MovieGenreEntity row, and clearCache runs a PersonPopularInsertCallable for the same int and
 * filter key. Both database steps hand their task and the continuation to Y4.a_2.g on the
 * MovieUserDataDao's source.
 */
package app.paging;

import app.movie.data.DatabaseTask;
import app.movie.data.MovieUserDataDao;
import app.movie.data.PersonPopularInsertCallable;
import app.movie.data2.Filter;
import app.movie.entity.MovieEntity;
import app.movie.entity.MovieGenreEntity;

import java.util.ArrayList;
import java.util.List;

import sk.zallarix.moviemania.api.ApiDefaults;
import sk.zallarix.moviemania.db.MovieDatabase;

import kotlin.coroutines.Continuation;

public final class CompaniesPagingSource extends MovieListMediator {
    public final int page;
    public final Filter filter;
    public final MovieUserDataDao dao;

    public CompaniesPagingSource(int page, MovieDatabase database, Filter filter) {
        // The cache key joins the filter key and the int with an underscore, so if cacheKey()
        // returns "k" and page is 3, the key is "k_3".
        super(database, filter.cacheKey() + "_" + page);
        a5.i_2.p("database", database);
        a5.i_2.p("filter", filter);
        this.page = page;
        this.filter = filter;
        this.dao = new MovieUserDataDao(database);
    }

    @Override
    public Object clearCache(Continuation continuation) {
        String str = this.filter.cacheKey();
        MovieUserDataDao userDataDao = this.dao;
        Object result = Y4.a_2.g((I0.D_2) userDataDao.source, new PersonPopularInsertCallable(userDataDao, this.page, str), continuation);
        // A COROUTINE_SUSPENDED result is passed back unchanged; any other outcome is reported as
        // Unit.
        return result == d5.a_2.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    @Override
    public Object fetchFromApi(int page, Continuation continuation) {
        // The field this.page, not the page parameter, becomes the first string argument here; the
        // parameter is passed on as the requested result page.
        String str = String.valueOf(this.page);
        String sortKey = this.filter.getSortKey();
        int year = this.filter.year;
        return ApiDefaults.discoverMovies(this.api, str, null, null, null, null, null, 0, year, sortKey, page, continuation, 126);
    }

    @Override
    public Object insertEntries(List list, Continuation continuation) {
        Iterable iterable = (Iterable) list;
        int size = a5.l_2.u(iterable);
        ArrayList arrayList = new ArrayList(size);
        for (Object item : iterable) {
            int id = ((MovieEntity) item).id;
            String str = this.filter.cacheKey();
            int i = this.page;
            arrayList.add(new MovieGenreEntity(id, i, str));
        }
        MovieUserDataDao userDataDao = this.dao;
        Object result = Y4.a_2.g((I0.D_2) userDataDao.source, new DatabaseTask(userDataDao, arrayList, 4), continuation);
        return result == d5.a_2.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
