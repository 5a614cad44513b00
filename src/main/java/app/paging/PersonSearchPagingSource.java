/*
 * Paging source for a person search by query text. fetchPage calls the inherited api's
 * searchPeople, saveItems links each returned person to the query as a PersonSearch row, and
 * fetchRemote runs a CallableTask for the query on the PersonFavoriteUpdater's layout. Each
 * database call returns the suspension marker when Y4.a_2.g reports it, and Unit otherwise.
 */
package app.paging;

import app.movie.data.CallableTask;
import app.movie.data.PersonFavoriteUpdater;
import app.movie.entity.CastEntry;
import app.movie.entity.PersonSearch;

import java.util.ArrayList;
import java.util.List;

import sk.zallarix.moviemania.api.ApiResponse;
import sk.zallarix.moviemania.db.MovieDatabase;

import kotlin.coroutines.Continuation;

public final class PersonSearchPagingSource extends PersonRemoteMediator {
    public final String query;
    public final PersonFavoriteUpdater dao;

    public PersonSearchPagingSource(MovieDatabase database, String query) {
        // Each query gets its own key; for example, "tom" gives "persons_search_tom".
        super(database, "persons_search_".concat(query));
        a5.i_2.p("database", database);
        a5.i_2.p("query", query);
        this.query = query;
        this.dao = new PersonFavoriteUpdater(database);
    }

    @Override
    public Object fetchRemote(Continuation continuation) {
        PersonFavoriteUpdater searchDao = this.dao;
        Object result = Y4.a_2.g((I0.D_2) searchDao.layout, new CallableTask(searchDao, this.query, 3), continuation);
        if (result == d5.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object fetchPage(int page, Continuation continuation) {
        String str = this.query;
        // An empty query returns an empty PersonResults with two zero ints and makes no api call.
        // A query made only of spaces is not empty, so it is still sent.
        if (str.length() == 0) {
            return new ApiResponse.PersonResults(java.util.Collections.emptyList(), 0, 0);
        }
        return this.api.searchPeople(str, page, continuation);
    }

    @Override
    public Object saveItems(List list, Continuation continuation) {
        String str = this.query;
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(a5.l_2.u(iterable));
        for (Object item : iterable) {
            // Each row pairs a person id with the raw query, so the same person found by two
            // different queries gets two rows.
            arrayList.add(new PersonSearch(((CastEntry) item).id, str));
        }
        PersonFavoriteUpdater searchDao = this.dao;
        Object result = Y4.a_2.g((I0.D_2) searchDao.layout, new CallableTask(searchDao, arrayList, 2), continuation);
        if (result == d5.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
