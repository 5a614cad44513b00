/*
 * Paging source for one of two people lists, popular or trending, chosen by mode at construction.
 * The constructor picks the cache key and the DAO type. fetchPage asks the inherited api for that
 * list, saveItems turns each CastEntry into a PersonPopular or PersonTrending row that holds only
 * its id, and fetchRemote runs a b1.i_2 task on the DAO. Every override switches on mode, so the
 * mode and the DAO type must agree.
 */
package app.paging;

import app.movie.data.CallableTask;
import app.movie.data.FavoritePersonDao2;
import app.movie.data.FavoritePersonLoader;
import app.movie.data.RelationLoader;
import app.movie.entity.CastEntry;
import app.movie.entity.PersonPopular;
import app.movie.entity.PersonTrending;

import java.util.ArrayList;
import java.util.List;

import sk.zallarix.moviemania.db.MovieDatabase;

import kotlin.coroutines.Continuation;

public final class PersonsPagingSource extends PersonRemoteMediator {
    public final int mode;
    public final RelationLoader dao;

    public PersonsPagingSource(MovieDatabase database, int mode) {
        super(database, mode == 1 ? "persons_trending" : "popular_persons");
        this.mode = mode;
        // 1 selects trending persons, any other value popular persons
        if (mode != 1) {
            a5.i_2.p("database", database);
            this.dao = new FavoritePersonDao2(database);
        } else {
            a5.i_2.p("database", database);
            this.dao = new FavoritePersonLoader(database);
        }
    }

    @Override
    public Object fetchRemote(Continuation continuation) {
        Object unit = kotlin.Unit.INSTANCE;
        d5.a_2 suspended = d5.a_2.COROUTINE_SUSPENDED;
        RelationLoader relationLoader = this.dao;
        // Case 0 expects the FavoritePersonDao2 that the constructor builds for mode 0; the
        // default branch casts to FavoritePersonLoader, which the constructor builds for mode 1.
        switch (this.mode) {
            case 0: {
                FavoritePersonDao2 popularDao = (FavoritePersonDao2) relationLoader;
                // The popular DAO hands over its rootLayout and the trending one its database;
                // each is cast to I0.D_2 and passed with a b1.i_2 task (codes 8 and 9) to
                // Y4.a_2.g.
                Object result = Y4.a_2.g((I0.D_2) popularDao.rootLayout, new b1.i_2(8, popularDao), continuation);
                return result == suspended ? result : unit;
            }
            default: {
                FavoritePersonLoader loader = (FavoritePersonLoader) relationLoader;
                Object result = Y4.a_2.g((I0.D_2) loader.database, new b1.i_2(9, loader), continuation);
                return result == suspended ? result : unit;
            }
        }
    }

    @Override
    public Object fetchPage(int page, Continuation continuation) {
        // Mode 0 calls getPopularPeople and every other mode calls getTrendingPeople, both with
        // the given page.
        switch (this.mode) {
            case 0:
                return this.api.getPopularPeople(page, continuation);
            default:
                return this.api.getTrendingPeople(page, continuation);
        }
    }

    @Override
    public Object saveItems(List list, Continuation continuation) {
        Object unit = kotlin.Unit.INSTANCE;
        d5.a_2 suspended = d5.a_2.COROUTINE_SUSPENDED;
        RelationLoader relationLoader = this.dao;
        switch (this.mode) {
            case 0: {
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList(a5.l_2.u(iterable));
                // Each CastEntry becomes a PersonPopular that holds only its id; the ArrayList
                // capacity comes from a5.l_2.u(iterable).
                for (Object item : iterable) {
                    arrayList.add(new PersonPopular(((CastEntry) item).id));
                }
                FavoritePersonDao2 popularDao = (FavoritePersonDao2) relationLoader;
                Object result = Y4.a_2.g((I0.D_2) popularDao.rootLayout, new CallableTask(popularDao, arrayList, 1), continuation);
                return result == suspended ? result : unit;
            }
            default: {
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList(a5.l_2.u(iterable));
                for (Object item : iterable) {
                    arrayList.add(new PersonTrending(((CastEntry) item).id));
                }
                FavoritePersonLoader loader = (FavoritePersonLoader) relationLoader;
                // Trending rows are written through FavoritePersonLoader's database with task code
                // 4, where popular rows go through rootLayout with code 1.
                Object result = Y4.a_2.g((I0.D_2) loader.database, new CallableTask(loader, arrayList, 4), continuation);
                return result == suspended ? result : unit;
            }
        }
    }
}
