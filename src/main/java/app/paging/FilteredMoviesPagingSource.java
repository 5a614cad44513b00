/*
 * Paging source for movies inside a date window, narrowed by the filter's genres, with mode
 * choosing between a window around today and a later one. The constructor fixes the DAO, the sort
 * order and both dates once, so a long-lived source keeps the window it computed when it was
 * created. Each of the three overrides switches on mode to pick the matching DAO and row type.
 * Mode 0 stores MovieNowPlayingEntity rows and the default branch stores MovieUpcoming rows, each
 * tagged with the filter's cache key.
 */
package app.paging;

import app.movie.data.DatabaseTask;
import app.movie.data.RelationLoader;
import app.movie.data.RelationLoaderImpl;
import app.movie.data.MovieUserDataRepository;
import app.movie.data2.Filter;
import app.movie.entity.MovieNowPlayingEntity;
import app.movie.entity.MovieUpcoming;
import app.movie.entity.MovieEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import sk.zallarix.moviemania.api.ApiDefaults;
import sk.zallarix.moviemania.db.MovieDatabase;

import kotlin.coroutines.Continuation;

public final class FilteredMoviesPagingSource extends MovieListMediator {
    public final int mode;
    public final Filter filter;
    public final RelationLoader dao;
    public final String sortOrder;
    public final String fromDate;
    public final String toDate;

    public FilteredMoviesPagingSource(int mode, MovieDatabase database, Filter filter) {
        // The cache key comes from the filter alone, so both modes pass the same key to the
        // superclass for the same filter.
        super(database, filter.cacheKey());
        this.mode = mode;
        // 1 selects the later date window, any other value the window around today
        if (mode != 1) {
            a5.i_2.p("database", database);
            a5.i_2.p("filter", filter);
            this.filter = filter;
            this.dao = new MovieUserDataRepository(database);
            this.sortOrder = "3|2";
            Calendar calendar = Calendar.getInstance();
            // 1209600000 ms is 14 days, so fromDate lies two weeks before now.
            calendar.setTimeInMillis(calendar.getTimeInMillis() - 1209600000);
            this.fromDate = a5.i_2.G(calendar);
            // toDate restarts from the current clock, not from fromDate: 432000000 ms is 5 days,
            // which gives a window from 14 days ago to 5 days ahead.
            calendar.setTimeInMillis(System.currentTimeMillis() + 432000000);
            this.toDate = a5.i_2.G(calendar);
        } else {
            a5.i_2.p("database", database);
            a5.i_2.p("filter", filter);
            this.filter = filter;
            this.dao = new RelationLoaderImpl(database);
            this.sortOrder = "2|3";
            Calendar calendar = Calendar.getInstance();
            // 518400000 ms is 6 days, so this window opens six days from now.
            calendar.setTimeInMillis(calendar.getTimeInMillis() + 518400000);
            this.fromDate = a5.i_2.G(calendar);
            // This step adds to the calendar that is already advanced: 1641600000 ms is 19 days,
            // so toDate lands 25 days from now, a 19-day span that starts on day 6.
            calendar.setTimeInMillis(calendar.getTimeInMillis() + 1641600000);
            this.toDate = a5.i_2.G(calendar);
        }
    }

    @Override
    public Object clearCache(Continuation continuation) {
        Object unit = kotlin.Unit.INSTANCE;
        d5.a_2 suspended = d5.a_2.COROUTINE_SUSPENDED;
        int i = this.mode;
        Filter filter = this.filter;
        RelationLoader relationLoader = this.dao;
        // Case 0 matches the MovieUserDataRepository that the constructor builds for mode 0; the
        // default branch casts to RelationLoaderImpl, which the constructor builds for mode 1.
        switch (i) {
            case 0: {
                MovieUserDataRepository repository = (MovieUserDataRepository) relationLoader;
                String str = filter.cacheKey();
                // Both branches hand Y4.a_2.g a DatabaseTask that carries the filter key along
                // with the continuation; only the DAO and the task code differ (6 against 23).
                Object result = Y4.a_2.g((I0.D_2) repository.database, new DatabaseTask(repository, str, 6), continuation);
                return result == suspended ? result : unit;
            }
            default: {
                RelationLoaderImpl loader = (RelationLoaderImpl) relationLoader;
                String str = filter.cacheKey();
                Object result = Y4.a_2.g((I0.D_2) loader.database, new DatabaseTask(loader, str, 23), continuation);
                return result == suspended ? result : unit;
            }
        }
    }

    @Override
    public Object fetchFromApi(int page, Continuation continuation) {
        String str;
        int i = this.mode;
        Filter filter = this.filter;
        switch (i) {
            case 0: {
                // The two branches build the same call; the mode shows only through fromDate,
                // toDate and sortOrder, which the constructor set.
                str = a5.p_2.G((Iterable) filter.genresTmdbIds, ",", null, null, null, 62);
                return ApiDefaults.discoverMovies(this.api, str, null, null, this.fromDate, this.toDate, this.sortOrder, 0, 0, null, page, continuation, 454);
            }
            default: {
                str = a5.p_2.G((Iterable) filter.genresTmdbIds, ",", null, null, null, 62);
                return ApiDefaults.discoverMovies(this.api, str, null, null, this.fromDate, this.toDate, this.sortOrder, 0, 0, null, page, continuation, 454);
            }
        }
    }

    @Override
    public Object insertEntries(List list, Continuation continuation) {
        Object unit = kotlin.Unit.INSTANCE;
        d5.a_2 suspended = d5.a_2.COROUTINE_SUSPENDED;
        int i = this.mode;
        RelationLoader relationLoader = this.dao;
        Filter filter = this.filter;
        switch (i) {
            case 0: {
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList(a5.l_2.u(iterable));
                for (Object item : iterable) {
                    // Each row pairs a movie id with the filter key, and cacheKey() is called
                    // again for every item.
                    arrayList.add(new MovieNowPlayingEntity(((MovieEntity) item).id, filter.cacheKey()));
                }
                MovieUserDataRepository repository = (MovieUserDataRepository) relationLoader;
                Object result = Y4.a_2.g((I0.D_2) repository.database, new DatabaseTask(repository, arrayList, 5), continuation);
                return result == suspended ? result : unit;
            }
            default: {
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList(a5.l_2.u(iterable));
                for (Object item : iterable) {
                    // This branch writes MovieUpcoming rows through RelationLoaderImpl with task
                    // code 22, where mode 0 writes MovieNowPlayingEntity rows with code 5.
                    arrayList.add(new MovieUpcoming(((MovieEntity) item).id, filter.cacheKey()));
                }
                RelationLoaderImpl loader = (RelationLoaderImpl) relationLoader;
                Object result = Y4.a_2.g((I0.D_2) loader.database, new DatabaseTask(loader, arrayList, 22), continuation);
                return result == suspended ? result : unit;
            }
        }
    }
}
