/*
 * Builds, on each produce call, a fetcher over the movies of one category that have at least one
 * of the filter's genres, sorted by the filter's column and direction. The SQL text is assembled
 * by concatenating categoryId and the filter's strings, and the fetcher is given the names of the
 * tables involved.
 */
package app.sync;

import app.functional.Producer;
import app.movie.data.MovieListFetcher;
import app.movie.data2.Filter;
import app.paging.MovieRepository;
import collections.LambdaBase;
import runtime.NullChecks;
import sqlite.RawQuery;

public final class CategoryMoviesQuery extends LambdaBase implements Producer {
    public final long categoryId;
    public final app.sync.MovieRepository repository;

    public CategoryMoviesQuery(app.sync.MovieRepository appContainer, long j, Filter filter) {
        super(0);
        this.repository = appContainer;
        this.categoryId = j;
        this.filter = filter;
    }

    public final Filter filter;

    @Override // app.functional.Producer
    public final Object produce() {
        MovieRepository movieRepository = this.repository.repository;
        movieRepository.getClass();
        NullChecks.checkParameter("filter", filter);
        // joinGenreIds supplies the IN list text; GROUP BY m_id keeps one row per movie even when
        // several of its genres match.
        String sortParameter = filter.joinGenreIds();
        // Despite the local names, the query uses filter.sortParameter as the ORDER BY column and
        // filter.sortOrder as the direction that follows it.
        String sortOrder = this.filter.sortParameter;
        String str = this.filter.sortOrder;
        RawQuery sql = new RawQuery("SELECT m.* FROM category_movie cm JOIN movie m ON m_id = cm.movie_id JOIN movie_detail_genre mdg ON m_id = mdg.movie_id WHERE cm.category_id = "+this.categoryId+" AND mdg.genre_id IN ("+sortParameter+") GROUP BY m_id ORDER BY "+sortOrder+" "+str+"");
        // The table list holds every joined table plus favorite_movie and movie_rate.
        return new MovieListFetcher(movieRepository.categoryMovieDao, sql, movieRepository.categoryMovieDao.database, new String[]{"favorite_movie", "movie_rate", "category_movie", "movie", "movie_detail_genre"});
    }
}
