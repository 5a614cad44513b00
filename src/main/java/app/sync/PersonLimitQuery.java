/*
 * A Unary whose result depends on kind. Kind 0 builds a flow from a MovieDetailLoader for movieId.
 * Any other kind treats its argument as a row limit and returns Room live data of that movie's
 * people, rebuilt when favorite_person or movie_detail_person change. Each result passes through
 * MovieSectionMapper.directorCastMapper, which turns it into director and cast rows.
 */
package app.sync;

import app.analytics.LiveDataMapping;
import app.functional.Unary;
import app.movie.data.FavoritePersonDao;
import app.movie.data.RoomQueryCallable;
import app.paging.MovieRepository;
import collections.LambdaBase;
import flows.FlowBuilders;
import queries.QueryPool;
import runtime.NullChecks;
import storage.BoundQuery;
import storage.Dispatcher;

import java.util.TreeMap;

public final class PersonLimitQuery extends LambdaBase implements Unary {
    public final app.sync.MovieRepository repository;
    public final int movieId;

    public final int kind;

    public PersonLimitQuery(app.sync.MovieRepository appContainer, int i, int kind) {
        super(1);
        this.kind = kind;
        this.repository = appContainer;
        this.movieId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int obj2 = movieId;
                Boolean bool = (Boolean) obj;

                // A new MovieDetailLoader, and so a new flow, is built on every call.
                return FlowBuilders.build(new MovieDetailLoader(obj2, null, this.repository));
            default:
                Integer num = (Integer) obj;

                MovieRepository movieRepository = this.repository.repository;
                // The limit must be non-null, since it is unboxed on the next line.
                NullChecks.checkExpression("limit", num);
                int num2 = num;
                FavoritePersonDao favoritePersonDao = movieRepository.recommendationDao;
                int i = this.movieId;
                favoritePersonDao.getClass();

                TreeMap treeMap = BoundQuery.POOL;
                // Rows are ordered by mdp_id and capped by the limit. With limit 10, the first ten
                // people by mdp_id are taken before the mapper splits them, so either group can
                // come out shorter than the movie's full list.
                BoundQuery query = QueryPool.acquire("SELECT * FROM movie_detail_person WHERE movie_id = ? ORDER BY mdp_id LIMIT ?", 2);
                query.bindLong(1, i);
                query.bindLong(2, num2);
                // The true argument is Room's inTransaction flag, so the callable's query runs
                // inside a transaction.
                return LiveDataMapping.map(((Dispatcher) favoritePersonDao.database).invalidationTracker.createLiveData(new String[]{"favorite_person", "movie_detail_person"}, true, new RoomQueryCallable(favoritePersonDao, query, 1)), MovieSectionMapper.directorCastMapper);
        }
    }
}
