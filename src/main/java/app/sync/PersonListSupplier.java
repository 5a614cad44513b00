/*
 * Supplies a new paged cursor source of people on each produce call, chosen by kind: 0 gives the
 * popular list and any other value the trending list. Each source is a CursorListMapper over the
 * matching DAO and a pooled query with no arguments. It also carries the names of the three tables
 * it depends on, favorite_person among them.
 */
package app.sync;

import app.analytics.QueryFactory;
import paging.CursorBase;
import app.db.Dispatcher;
import app.db.SqlQuery;
import app.functional.Producer;
import app.movie.data.CursorListMapper;
import app.movie.data.FavoritePersonDao2;
import app.movie.data.FavoritePersonLoader;

import collections.LambdaBase;

import java.util.TreeMap;

public final class PersonListSupplier extends LambdaBase implements Producer {

    public final int kind;

    public final PeopleViewModel viewModel;

    public PersonListSupplier(PeopleViewModel viewModel, int i) {
        super(0);
        this.kind = i;
        this.viewModel = viewModel;
    }

    public final CursorBase createPeopleFlow() {
        // kind is fixed at construction, so one supplier always builds the same list.
        int i = this.kind;
        PeopleViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                FavoritePersonDao2 dao = viewModel.personRepository.popularPersonDao;
                dao.getClass();
                TreeMap treeMap = SqlQuery.pool;
                // LEFT JOIN keeps every person_popular row, with null person columns where no
                // person matches; the query sets no order.
                SqlQuery query = QueryFactory.acquire("SELECT p.* FROM person_popular pp LEFT JOIN person p ON p_id = pp.person_id", 0);
                // This DAO's Dispatcher comes from its rootLayout field rather than a database field.
                return new CursorListMapper(dao, query, (Dispatcher) dao.rootLayout, new String[]{"favorite_person", "person_popular", "person"}, 14);
            default:
                FavoritePersonLoader trendingDao = viewModel.personRepository.trendingDao;
                trendingDao.getClass();
                TreeMap treeMap2 = SqlQuery.pool;
                SqlQuery query2 = QueryFactory.acquire("SELECT p.* FROM person_trending pt LEFT JOIN person p ON p_id = pt.person_id", 0);
                // Same shape as the popular branch, over person_trending and the trending DAO.
                return new CursorListMapper(trendingDao, query2, (Dispatcher) trendingDao.database, new String[]{"favorite_person", "person_trending", "person"}, 16);
        }
    }

    @Override
    public final Object produce() {
        // Both cases call the same builder, which does the switching on kind itself.
        switch (this.kind) {
            case 0:
                return createPeopleFlow();
            default:
                return createPeopleFlow();
        }
    }
}
