package viewmodels;

import app.analytics.QueryFactory;
import app.db.Dispatcher;
import app.db.SqlQuery;
import app.functional.Producer;
import app.movie.data.CursorListMapper;
import app.movie.data.FavoriteDao;
import app.sync.MovieRepository;
import kotlin.jvm.internal.Lambda;

/**
 * Paging source factory of the statistics drill-down by genre: the watched movies (list 2) that
 * have the genre, most recently added first. Each call builds a new source. kind tells apart the
 * places that build one.
 */
public final class GenreMoviesSource extends Lambda<Object> implements Producer {
    public final MovieRepository viewModel;
    public final int genreId;
    public final int kind;

    public GenreMoviesSource(MovieRepository movieRepository, int genreId, int kind) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.viewModel = movieRepository;
        this.genreId = genreId;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FavoriteDao favoriteDao = this.viewModel.repository.getFavoriteDao();
        // The second argument is the number of ? placeholders, bound below as 1 and 2.
        SqlQuery query = QueryFactory.acquire("SELECT m.* FROM category_movie cm JOIN movie m ON cm.movie_id = m_id JOIN movie_detail_genre mdg ON mdg.movie_id = m_id WHERE cm.category_id = ? AND mdg.genre_id = ? ORDER BY cm.date_added DESC", 2);
        // Placeholder 1 is the category: always list 2, whatever kind or genreId is.
        query.bindLong(1, 2L);
        query.bindLong(2, this.genreId);
        return new CursorListMapper(favoriteDao, query, (Dispatcher) favoriteDao.database, new String[]{"favorite_movie", "movie_rate", "category_movie", "movie_detail_genre", "movie"}, 12);
    }
}
