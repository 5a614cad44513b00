/*
 * Produces a paging source for one movie list chosen by kind. Kind 0 reads favorite_movie and kind
 * 1 reads movie_rate; both use raw SQL filtered by the filter's genres and sorted by its column
 * and direction. Kinds 2, 3 and 4, and any other value, read movie_now_playing, movie_popular,
 * movie_top_rated and movie_upcoming respectively, matching rows by the filter's cacheKey label.
 * Each branch takes a different DAO from the inner MovieRepository and wraps its query in a
 * CursorListMapper. The mapper gets that DAO's dispatcher, the tables the result depends on, and a
 * branch-specific integer. produce delegates to buildQuery whatever the kind.
 */
package app.sync;

import app.functional.Producer;
import app.movie.data.CursorListMapper;
import app.movie.data.MovieRelationProvider;
import app.movie.data.MovieUserDataRepository;
import app.movie.data.RelationFiller;
import app.movie.data.RelationLoaderImpl;
import app.movie.data2.Filter;
import app.paging.MovieRepository;
import collections.LambdaBase;
import androidx.paging.PagingSource;
import queries.QueryPool;
import runtime.NullChecks;
import sqlite.RawQuery;
import storage.BoundQuery;
import storage.Dispatcher;

import java.util.TreeMap;

public final class FilteredMoviesQuery extends LambdaBase implements Producer {
    /**
     * Chooses the table, DAO and integer passed to CursorListMapper; 0 and 1 concatenate filter
     * strings into SQL, the rest bind the label as a parameter.
     */
    public final int kind;
    public final app.sync.MovieRepository repository;
    public final Filter filter;

    public FilteredMoviesQuery(int kind, Filter filter, app.sync.MovieRepository appContainer) {
        super(0);
        this.kind = kind;
        this.repository = appContainer;
        this.filter = filter;
    }

    public final PagingSource buildQuery() {
        switch (this.kind){
            case 0:
                MovieRepository movieRepository = this.repository.repository;
                // getClass throws NullPointerException here if the inner repository is null,
                // before any query is built.
                movieRepository.getClass();
                NullChecks.checkParameter("filter", filter);
                // The genre-id list fills the IN clause, filter.sortParameter becomes the ORDER BY
                // column and filter.sortOrder its direction.
                String sortParameter = this.filter.joinGenreIds();
                String sortOrder = this.filter.sortParameter;
                String str = this.filter.sortOrder;
                // GROUP BY m_id collapses a movie that matches several listed genres into a single
                // row.
                RawQuery sql = new RawQuery("SELECT m.* FROM favorite_movie fm JOIN movie m ON m_id = fm.movie_id JOIN movie_detail_genre mdg ON m_id = mdg.movie_id WHERE mdg.genre_id IN ("+sortParameter+") GROUP BY m_id ORDER BY "+sortOrder+" "+str+"");
                // Integer 0 for this branch; the table list covers the joined tables plus
                // movie_rate and category_movie.
                return new CursorListMapper(movieRepository.keywordLinkDao, sql, (Dispatcher) movieRepository.keywordLinkDao.database, new String[]{"favorite_movie", "movie_rate", "category_movie", "movie", "movie_detail_genre"}, 0);
            case 1:
                MovieRepository movieRepository2 = this.repository.repository;
                movieRepository2.getClass();
                NullChecks.checkParameter("filter", filter);
                String sortParameter2 = this.filter.joinGenreIds();
                String sortOrder2 = this.filter.sortParameter;
                String str2 = this.filter.sortOrder;
                // Here the genre test sits in the JOIN condition rather than a WHERE clause; with
                // inner joins the rows kept are the same.
                RawQuery sql2 = new RawQuery("SELECT m.* FROM movie_rate mr JOIN movie m ON m_id = mr.movie_id JOIN movie_detail_genre mdg ON m_id = mdg.movie_id AND mdg.genre_id IN ("+sortParameter2+") GROUP BY m_id ORDER BY "+sortOrder2+" "+str2+"");
                // Uses similarDao, with its fragments field as the dispatcher, and integer 6.
                return new CursorListMapper(movieRepository2.similarDao, sql2, (Dispatcher) movieRepository2.similarDao.fragments, new String[]{"favorite_movie", "movie_rate", "category_movie", "movie", "movie_detail_genre"}, 6);
            case 2:
                MovieRepository movieRepository3 = this.repository.repository;
                // Rows are read only where label equals the filter's cacheKey; a null key fails
                // checkParameter before a query is acquired.
                String label = this.filter.cacheKey();
                movieRepository3.getClass();
                NullChecks.checkParameter("label", label);
                MovieUserDataRepository movieUserDataRepository = movieRepository3.keywordDao;
                movieUserDataRepository.getClass();

                TreeMap treeMap = BoundQuery.POOL;
                // Acquired with one argument slot. bindString takes the value first and the slot
                // index second, the reverse of bindLong.
                BoundQuery query = QueryPool.acquire("SELECT m.* FROM movie_now_playing mnp JOIN movie m ON m_id = mnp.movie_id WHERE label = ?", 1);
                query.bindString(label, 1);
                // The table list swaps movie_detail_genre for movie_now_playing, the table this
                // query joins; integer 4.
                return new CursorListMapper(movieUserDataRepository, query, (Dispatcher) movieUserDataRepository.database, new String[]{"favorite_movie", "movie_rate", "category_movie", "movie_now_playing", "movie"}, 4);
            case 3:
                MovieRepository movieRepository4 = this.repository.repository;
                String label2 = this.filter.cacheKey();
                movieRepository4.getClass();
                NullChecks.checkParameter("label", label2);
                RelationFiller relationFiller = movieRepository4.watchProviderDao;
                relationFiller.getClass();

                TreeMap treeMap2 = BoundQuery.POOL;
                // Same shape as the now-playing branch over movie_popular, through
                // watchProviderDao with integer 5.
                BoundQuery query2 = QueryPool.acquire("SELECT m.* FROM movie_popular mp JOIN movie m ON m_id = mp.movie_id WHERE label = ?", 1);
                query2.bindString(label2, 1);
                return new CursorListMapper(relationFiller, query2, (Dispatcher) relationFiller.database, new String[]{"favorite_movie", "movie_rate", "category_movie", "movie_popular", "movie"}, 5);
            case 4:
                MovieRepository movieRepository5 = this.repository.repository;
                String label3 = this.filter.cacheKey();
                movieRepository5.getClass();
                NullChecks.checkParameter("label", label3);
                MovieRelationProvider movieRelationProvider = movieRepository5.companyDao;
                movieRelationProvider.getClass();

                TreeMap treeMap3 = BoundQuery.POOL;
                // Top-rated rows go through companyDao, with dbOrEventClock as the dispatcher and
                // integer 9.
                BoundQuery query3 = QueryPool.acquire("SELECT m.* FROM movie_top_rated mtr JOIN movie m ON m_id = mtr.movie_id WHERE label = ?", 1);
                query3.bindString(label3, 1);
                return new CursorListMapper(movieRelationProvider, query3, (Dispatcher) movieRelationProvider.dbOrEventClock, new String[]{"favorite_movie", "movie_rate", "category_movie", "movie_top_rated", "movie"}, 9);
            default:
                MovieRepository movieRepository6 = this.repository.repository;
                String label4 = this.filter.cacheKey();
                movieRepository6.getClass();
                NullChecks.checkParameter("label", label4);
                RelationLoaderImpl relationLoaderImpl = movieRepository6.personDao;
                relationLoaderImpl.getClass();

                TreeMap treeMap4 = BoundQuery.POOL;
                // Every kind outside 0 to 4 ends here, reading movie_upcoming through personDao
                // with integer 11.
                BoundQuery query4 = QueryPool.acquire("SELECT m.* FROM movie_upcoming mu JOIN movie m ON m_id = mu.movie_id WHERE label = ?", 1);
                query4.bindString(label4, 1);
                return new CursorListMapper(relationLoaderImpl, query4, (Dispatcher) relationLoaderImpl.database, new String[]{"favorite_movie", "movie_rate", "category_movie", "movie_upcoming", "movie"}, 11);
        }
    }

    @Override // app.functional.Producer
    public final Object produce() {
        // Every case and the fall-through return buildQuery, whose own switch does the selection.
        switch (this.kind) {
            case 0:
                return buildQuery();
            case 1:
                return buildQuery();
            case 2:
                return buildQuery();
            case 3:
                return buildQuery();
            case 4:
                return buildQuery();
        }
        return buildQuery();
    }
}
