/*
 * Produces a paged cursor source of the movies watched at one watch place. The query joins
 * movie_watch to movie and keeps rows for the given watch_place_id. It groups by movie, so a movie
 * watched there several times appears once, and orders by date descending.
 */
package app.sync;

import app.analytics.QueryFactory;
import app.db.Dispatcher;
import app.db.SqlQuery;
import app.functional.Producer;
import app.movie.data.CursorListMapper;
import app.movie.data.FavoriteDao;

import collections.LambdaBase;

import java.util.TreeMap;

public final class WatchPlaceMoviesSupplier extends LambdaBase implements Producer {

    public final MovieRepository viewModel;

    public final long watchPlaceId;

    public WatchPlaceMoviesSupplier(MovieRepository movieRepository, long watchPlaceId) {
        super(0);
        this.viewModel = movieRepository;
        this.watchPlaceId = watchPlaceId;
    }

    @Override
    public final Object produce() {
        FavoriteDao favoriteDao = this.viewModel.repository.movieWatchDao;
        favoriteDao.getClass();
        TreeMap treeMap = SqlQuery.pool;
        SqlQuery query = QueryFactory.acquire("SELECT m.* FROM movie_watch mw JOIN movie m ON movie_id = m_id WHERE watch_place_id = ? GROUP BY m_id ORDER BY date DESC", 1);
        // The watch place id fills the query's single placeholder.
        query.bindLong(1, this.watchPlaceId);
        // Also tied to the favourite, rating and category tables, which the query itself does not
        // read.
        return new CursorListMapper(favoriteDao, query, (Dispatcher) favoriteDao.database, new String[]{"favorite_movie", "movie_rate", "category_movie", "movie_watch", "movie"}, 12);
    }
}
