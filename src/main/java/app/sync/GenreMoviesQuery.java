/*
 * On each produce call, builds a CursorListMapper over the movies stored for one genre under the
 * filter's cacheKey label, through runtimeDao with its source as dispatcher and integer 3. Both
 * values are bound as parameters rather than concatenated into the SQL.
 */
package app.sync;

import app.functional.Producer;
import app.movie.data.CursorListMapper;
import app.movie.data.MovieUserDataDao;
import app.movie.data2.Filter;
import app.paging.MovieRepository;
import collections.LambdaBase;
import queries.QueryPool;
import runtime.NullChecks;
import storage.BoundQuery;
import storage.Dispatcher;

import java.util.TreeMap;

public final class GenreMoviesQuery extends LambdaBase implements Producer {
    public final int genreId;
    public final app.sync.MovieRepository repository;
    public final Filter filter;

    public GenreMoviesQuery(int genreId, Filter filter, app.sync.MovieRepository appContainer) {
        super(0);
        this.repository = appContainer;
        this.genreId = genreId;
        this.filter = filter;
    }

    @Override
    public final Object produce() {
        MovieRepository movieRepository = this.repository.repository;
        // The label must be non-null; checkParameter fails otherwise, before any query is acquired
        // from the pool.
        String label = this.filter.cacheKey();
        movieRepository.getClass();
        NullChecks.checkParameter("label", label);
        MovieUserDataDao movieUserDataDao = movieRepository.runtimeDao;
        movieUserDataDao.getClass();

        TreeMap treeMap = BoundQuery.POOL;
        // Two slots: genre_id first, label second. bindLong takes index then value, while
        // bindString takes value then index.
        BoundQuery query = QueryPool.acquire("SELECT m.* FROM movie_genre mg JOIN movie m ON mg.movie_id = m_id WHERE genre_id = ? AND label = ?", 2);
        query.bindLong(1, genreId);
        query.bindString(label, 2);
        // The table list covers movie_genre and movie plus favorite_movie, movie_rate and
        // category_movie.
        return new CursorListMapper(movieUserDataDao, query, (Dispatcher) movieUserDataDao.source, new String[]{"favorite_movie", "movie_rate", "category_movie", "movie_genre", "movie"}, 3);
    }
}
