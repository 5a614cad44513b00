/*
 * Produces a paging source chosen by kind. Kind 0 lists the movies linked to one production
 * company. Any other kind lists movies in category 2 whose genre matches the id in companyId, most
 * recently added first. Both branches acquire a pooled query with bound parameters. Kind 0 wraps
 * it in a CursorListMapper with integer 17, the other in a MovieListFetcher.
 */
package app.sync;

import app.functional.Producer;
import app.movie.data.CursorListMapper;
import app.movie.data.MovieCardLoader;
import app.movie.data.MovieListFetcher;
import app.movie.data.MovieRelationLoader;
import collections.LambdaBase;
import androidx.paging.PagingSource;
import queries.QueryPool;
import storage.BoundQuery;
import storage.Dispatcher;

import java.util.TreeMap;

public final class ProductionCompanyMoviesQuery extends LambdaBase implements Producer {
    public final app.sync.MovieRepository repository;
    public final int companyId;

    public final int kind;

    public ProductionCompanyMoviesQuery(app.sync.MovieRepository appContainer, int i, int kind) {
        super(0);
        this.kind = kind;
        this.repository = appContainer;
        this.companyId = i;
    }

    public final PagingSource buildQuery() {
        switch (this.kind) {
            case 0:
                MovieCardLoader movieCardLoader = this.repository.repository.mediaLinkDao;
                movieCardLoader.getClass();
                TreeMap treeMap = BoundQuery.POOL;
                // The LEFT JOIN keeps a link row even when no movie row matches, in which case the
                // m columns come back null.
                BoundQuery query = QueryPool.acquire("SELECT m.* FROM production_company_movie pcm LEFT JOIN movie m ON m_id = pcm.movie_id WHERE pcm.production_company_id = ?", 1);
                query.bindLong(1, companyId);
                Dispatcher dispatcher = (Dispatcher) movieCardLoader.database;
                // The table list includes production_company_movie and movie plus favorite_movie,
                // movie_rate and category_movie.
                return new CursorListMapper(movieCardLoader, query, dispatcher, new String[]{"favorite_movie", "movie_rate", "category_movie", "production_company_movie", "movie"}, 17);
            default:
                MovieRelationLoader movieRelationLoader = this.repository.repository.categoryMovieDao;
                movieRelationLoader.getClass();
                TreeMap treeMap2 = BoundQuery.POOL;
                // Two slots, category_id then genre_id; ORDER BY cm.date_added DESC lists the
                // latest additions first.
                BoundQuery query2 = QueryPool.acquire("SELECT m.* FROM movie m JOIN category_movie cm ON cm.movie_id = m_id JOIN movie_detail_genre mdg ON mdg.movie_id = m_id WHERE category_id = ? AND genre_id = ? ORDER BY cm.date_added DESC", 2);
                // The category slot is the constant 2, and companyId fills the genre slot on the
                // next line.
                query2.bindLong(1, (long) 2);
                query2.bindLong(2, companyId);
                return new MovieListFetcher(movieRelationLoader, query2, movieRelationLoader.database, new String[]{"favorite_movie", "movie_rate", "category_movie", "movie", "movie_detail_genre"});
        }
    }

    @Override // app.functional.Producer
    public final Object produce() {
        // Both arms call buildQuery, which does its own switch on kind.
        switch(this.kind){
            case 0:
                return buildQuery();
            default:
                return buildQuery();
        }
    }
}
