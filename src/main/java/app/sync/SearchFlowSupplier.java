/*
 * Builds a paged cursor source of search results for one label, chosen by kind: 0 for production
 * companies, 1 for movies, any other value for people. Each branch takes its DAO from the view
 * model and acquires a pooled one-parameter query. That query joins the search table to the entity
 * table where label equals the query, then binds the label. The result is wrapped in a
 * CursorListMapper with the tables it depends on, and produce builds a new source on every call.
 */
package app.sync;

import app.analytics.QueryFactory;
import paging.CursorBase;
import app.db.Dispatcher;
import app.db.SqlQuery;
import app.functional.Producer;
import app.movie.data.CursorListMapper;
import app.movie.data.MovieRelationLoader2;
import app.movie.data.PersonFavoriteUpdater;
import dao.ProductionCompanySearchDao;
import app.util.Intrinsics;

import collections.LambdaBase;

import java.util.TreeMap;

public final class SearchFlowSupplier extends LambdaBase implements Producer {

    public final int kind;

    public final SearchViewModel viewModel;
    /**
     * The label searched for; only the company branch accepts null, while the movie and person
     * branches fail on null through checkNotNullParameter.
     */
    public final String query;

    public SearchFlowSupplier(SearchViewModel viewModel, String query, int i) {
        super(0);
        this.kind = i;
        this.viewModel = viewModel;
        this.query = query;
    }

    public final CursorBase createSearchFlow() {
        int i = this.kind;
        String str = this.query;
        SearchViewModel searchViewModel = this.viewModel;
        switch (i) {
            case 0:
                ProductionCompanySearchDao productionCompanyDao = searchViewModel.database.productionCompanySearchDao();
                productionCompanyDao.getClass();
                TreeMap treeMap = SqlQuery.pool;
                SqlQuery sqlQuery = QueryFactory.acquire("SELECT pc.* FROM production_company_search pcs LEFT JOIN production_company pc ON pc_id = pcs.production_company_id WHERE label = ?", 1);
                // A null label is bound as SQL NULL, and since label = NULL is never true, the
                // company search then yields no rows.
                if (str == null) {
                    sqlQuery.bindNull(1);
                } else {
                    sqlQuery.bindString(str, 1);
                }
                return new CursorListMapper(productionCompanyDao, sqlQuery, (Dispatcher) productionCompanyDao.database, new String[]{"favorite_production_company", "production_company_search", "production_company"}, 18);
            case 1:
                app.paging.MovieRepository movieRepository = searchViewModel.movieRepository;
                movieRepository.getClass();
                // Checked before any query is acquired, so a null label fails without taking a
                // query from the pool.
                Intrinsics.checkNotNullParameter("label", str);
                MovieRelationLoader2 movieRelationLoader2 = movieRepository.movieSearchDao;
                movieRelationLoader2.getClass();
                TreeMap treeMap2 = SqlQuery.pool;
                SqlQuery sqlQuery2 = QueryFactory.acquire("SELECT m.* FROM movie_search ms LEFT JOIN movie m ON m_id = ms.movie_id WHERE label = ?", 1);
                // Position 1 is the query's only placeholder.
                sqlQuery2.bindString(str, 1);
                // Movie results also depend on favorite_movie, movie_rate and category_movie,
                // which the query itself does not read.
                return new CursorListMapper(movieRelationLoader2, sqlQuery2, (Dispatcher) movieRelationLoader2.database, new String[]{"favorite_movie", "movie_rate", "category_movie", "movie_search", "movie"}, 8);
            default:
                app.paging.PersonRepository personRepository = searchViewModel.personRepository;
                personRepository.getClass();
                Intrinsics.checkNotNullParameter("label", str);
                PersonFavoriteUpdater personFavoriteUpdater = personRepository.personRemoteKeyDao;
                personFavoriteUpdater.getClass();
                TreeMap treeMap3 = SqlQuery.pool;
                SqlQuery sqlQuery3 = QueryFactory.acquire("SELECT p.* FROM person_search ps LEFT JOIN person p ON p_id = ps.person_id WHERE label = ?", 1);
                sqlQuery3.bindString(str, 1);
                // Here the Dispatcher comes from the DAO's layout field, while the other two
                // branches use a database field.
                return new CursorListMapper(personFavoriteUpdater, sqlQuery3, (Dispatcher) personFavoriteUpdater.layout, new String[]{"favorite_person", "person_search", "person"}, 15);
        }
    }

    @Override
    public final Object produce() {
        // All three cases call the same builder, which switches on kind itself.
        switch (this.kind) {
            case 0:
                return createSearchFlow();
            case 1:
                return createSearchFlow();
            default:
                return createSearchFlow();
        }
    }
}
