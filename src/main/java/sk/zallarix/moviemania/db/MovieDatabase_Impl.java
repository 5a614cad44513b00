/*
 * Supplies the concrete database: it keeps one lazily built instance of every DAO and overrides
 * the hooks e, f, g, i and j. Each DAO accessor first reads its volatile cache field without
 * locking. Only when that field is null does it enter a block synchronized on this object, check
 * again, build and wire the DAO, and store it, so each database instance creates one object per
 * DAO. Most DAOs receive this database in their constructor, while a few are built empty and wired
 * field by field with insertion, deletion, update and prepared-statement objects. The hooks return
 * the table names, the open configuration, two migrations, an empty set, and a map from every DAO
 * class to an empty list.
 */
package sk.zallarix.moviemania.db;

import I0.I_2;
import I0.h_2;
import I0.s_2;

import O0.c_2;
import O0.e_2;

import a5.i_2;

import adapter.DaoInsertionAdapter;
import adapter.DaoPreparedStatement;

import android.content.Context;

import dao.CategoryDao;
import dao.CategoryMovieChangeAdapter;
import dao.CategoryMovieDao;
import dao.FavoriteMovieDao;
import app.movie.data.FavoritePersonDao;
import app.movie.data.FavoriteProductionCompanyDao;
import dao.GenreDao;
import dao.MergedInsertionAdapter;
import app.movie.data.MovieDao;
import app.movie.data.MovieDetailDao;
import dao.MovieDetailGenreDao;
import dao.MovieDetailImageDao;
import dao.MovieDetailMovieDao;
import dao.MovieDetailPersonDao;
import dao.MovieDetailProductionCompanyDao;
import dao.MovieDetailVideoDao;
import dao.MovieGenreChangeAdapter;
import dao.MovieGenreDao;
import dao.MovieNowPlayingChangeAdapter;
import dao.MovieNowPlayingDao;
import dao.MoviePopularDao;
import dao.MovieProviderDao;
import dao.MovieRateDao;
import dao.MovieReleaseDateDao;
import dao.MovieReviewChangeAdapter;
import dao.MovieReviewDao;
import dao.MovieReviewInsertionAdapter;
import dao.MovieSearchDao;
import dao.MovieTopRatedChangeAdapter;
import dao.MovieTopRatedDao;
import dao.MovieTranslationDao;
import dao.MovieTrendingDao;
import dao.MovieUpcomingChangeAdapter;
import dao.MovieUpcomingDao;
import dao.MovieWatchDao;
import dao.PersonDao;
import app.movie.data.PersonDetailDao;
import dao.PersonDetailImageDao;
import dao.PersonDetailMovieDao;
import dao.PersonPopularChangeAdapter;
import dao.PersonPopularDao;
import dao.PersonSearchChangeAdapter;
import dao.PersonSearchDao;
import dao.PersonTrendingDao;
import dao.ProductionCompanyDao;
import dao.ProductionCompanyMovieDao;
import dao.ProductionCompanySearchDao;
import dao.RemoteKeyDao;
import dao.VideoChangeAdapter;
import dao.VideoDao;
import dao.WatchPlaceDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migration.DatabaseOpenDelegate;
import migration.MovieAutoMigration;

public final class MovieDatabase_Impl extends MovieDatabase {
    public static final int STATIC_MARKER;
    /**
     * One cache slot per DAO accessor. Each stays null until its accessor first runs, is then set
     * once under the lock, and is never cleared by this class. The slots are instance fields, so a
     * second MovieDatabase_Impl builds its own DAOs.
     */
    public volatile FavoriteMovieDao _favoriteMovieDao;
    public volatile MovieDetailVideoDao _movieDetailVideoDao;
    public volatile MovieDetailImageDao _movieDetailImageDao;
    public volatile MovieDetailMovieDao _movieDetailMovieDao;
    public volatile PersonDetailImageDao _personDetailImageDao;
    public volatile MoviePopularDao _moviePopularDao;
    public volatile CategoryDao _categoryDao;
    public volatile CategoryMovieDao _categoryMovieDao;
    public volatile FavoritePersonDao _favoritePersonDao;
    public volatile PersonPopularDao _personPopularDao;
    public volatile MovieReleaseDateDao _movieReleaseDateDao;
    public volatile MovieTranslationDao _movieTranslationDao;
    public volatile MovieReviewDao _movieReviewDao;
    public volatile MovieProviderDao _movieProviderDao;
    public volatile MovieNowPlayingDao _movieNowPlayingDao;
    public volatile MovieUpcomingDao _movieUpcomingDao;
    public volatile MovieWatchDao _movieWatchDao;
    public volatile PersonDao _personDao;
    public volatile MovieTopRatedDao _movieTopRatedDao;
    public volatile MovieGenreDao _movieGenreDao;
    public volatile RemoteKeyDao _remoteKeyDao;
    public volatile MovieSearchDao _movieSearchDao;
    public volatile PersonSearchDao _personSearchDao;
    public volatile ProductionCompanyDao _productionCompanyDao;
    public volatile MovieDetailProductionCompanyDao _movieDetailProductionCompanyDao;
    public volatile ProductionCompanyMovieDao _productionCompanyMovieDao;
    public volatile FavoriteProductionCompanyDao _favoriteProductionCompanyDao;
    public volatile ProductionCompanySearchDao _productionCompanySearchDao;
    public volatile WatchPlaceDao _watchPlaceDao;
    public volatile MovieRateDao _movieRateDao;
    public volatile MovieTrendingDao _movieTrendingDao;
    public volatile PersonTrendingDao _personTrendingDao;
    public volatile GenreDao _genreDao;
    public volatile MovieDao _movieDao;
    public volatile PersonDetailMovieDao _personDetailMovieDao;
    public volatile MovieDetailGenreDao _movieDetailGenreDao;
    public volatile PersonDetailDao _personDetailDao;
    public volatile MovieDetailPersonDao _movieDetailPersonDao;
    public volatile VideoDao _videoDao;
    public volatile MovieDetailDao _movieDetailDao;

    static {
        STATIC_MARKER = 0;
    }

    @Override
    public final ProductionCompanyMovieDao productionCompanyMovieDao() {
        // Fast path: once the DAO exists, reading the volatile field without the lock is enough.
        // The field is only written after the DAO is fully built, so a non-null value is always
        // ready to use.
        if (_productionCompanyMovieDao != null) {
            return _productionCompanyMovieDao;
        }
        ProductionCompanyMovieDao dao;
        // Every accessor locks on this same object. Two threads building different DAOs for the
        // first time therefore wait on each other, and the lock is shared with any other code that
        // synchronizes on this database.
        synchronized (this) {
            // Rechecks under the lock. If two threads both saw null above, the first to enter
            // builds the DAO and the second finds the field already set, so this method creates
            // only one ProductionCompanyMovieDao.
            if (_productionCompanyMovieDao == null) {
                _productionCompanyMovieDao = new ProductionCompanyMovieDao(this, 0);
            }
            // Copied into a local while still holding the lock, so the value returned is the one
            // read inside the lock rather than a later read of the volatile field.
            dao = _productionCompanyMovieDao;
        }
        return dao;
    }

    @Override
    public final MovieDetailDao movieDetailDao() {
        if (this._movieDetailDao != null) {
            return this._movieDetailDao;
        }
        MovieDetailDao dao;
        synchronized (this) {
            if (this._movieDetailDao == null) {
                // The DAO takes only the database and does its own setup, unlike videoDao, where
                // this class wires the adapters itself.
                this._movieDetailDao = new MovieDetailDao(this);
            }
            dao = this._movieDetailDao;
        }
        return dao;
    }

    @Override
    public final MovieDetailPersonDao movieDetailPersonDao() {
        if (this._movieDetailPersonDao != null) {
            return this._movieDetailPersonDao;
        }
        MovieDetailPersonDao dao;
        synchronized (this) {
            if (this._movieDetailPersonDao == null) {
                this._movieDetailPersonDao = new MovieDetailPersonDao(this);
            }
            dao = this._movieDetailPersonDao;
        }
        return dao;
    }

    @Override
    public final CategoryDao categoryDao() {
        if (_categoryDao != null) {
            return _categoryDao;
        }
        CategoryDao dao;
        synchronized (this) {
            if (_categoryDao == null) {
                _categoryDao = new CategoryDao(this);
            }
            dao = _categoryDao;
        }
        return dao;
    }

    @Override
    public final MovieDetailVideoDao movieDetailVideoDao() {
        if (_movieDetailVideoDao != null) {
            return _movieDetailVideoDao;
        }
        MovieDetailVideoDao dao;
        synchronized (this) {
            if (_movieDetailVideoDao == null) {
                _movieDetailVideoDao = new MovieDetailVideoDao(this);
            }
            dao = _movieDetailVideoDao;
        }
        return dao;
    }

    @Override
    public final VideoDao videoDao() {
        if (_videoDao != null) {
            return _videoDao;
        }
        VideoDao dao;
        synchronized (this) {
            if (_videoDao == null) {
                // Built with the no-argument constructor and then wired field by field. All wiring
                // happens on the local variable before the cache field is set, so a thread on the
                // fast path never sees a VideoDao whose database or adapters are still unset.
                VideoDao videoDao = new VideoDao();
                videoDao.database = this;
                // The insertion adapter and the prepared statement both receive the DAO itself,
                // the database and an integer selector, here 22 and 3. Other DAOs pass other
                // selectors to the same two classes.
                videoDao.insertionAdapter = new DaoInsertionAdapter(videoDao, this, 22);
                // deletion and update adapters are built but not kept
                new VideoChangeAdapter(this, 0);
                // Passes selector 1 where the previous line passes 0, the same 0/1 pairing the
                // other change adapters in this class use.
                new VideoChangeAdapter(this, 1);
                videoDao.preparedStatement = new DaoPreparedStatement(videoDao, this, 3);
                // Publishing comes last on purpose: assigning the field before wiring would let
                // the unlocked check hand out a DAO whose adapters are still null.
                _videoDao = videoDao;
            }
            dao = _videoDao;
        }
        return dao;
    }

    @Override
    public final MoviePopularDao moviePopularDao() {
        if (_moviePopularDao != null) {
            return _moviePopularDao;
        }
        MoviePopularDao dao;
        synchronized (this) {
            if (_moviePopularDao == null) {
                _moviePopularDao = new MoviePopularDao(this);
            }
            dao = _moviePopularDao;
        }
        return dao;
    }

    @Override
    public final MovieReleaseDateDao movieReleaseDateDao() {
        if (_movieReleaseDateDao != null) {
            return _movieReleaseDateDao;
        }
        MovieReleaseDateDao dao;
        synchronized (this) {
            if (_movieReleaseDateDao == null) {
                _movieReleaseDateDao = new MovieReleaseDateDao(this);
            }
            dao = _movieReleaseDateDao;
        }
        return dao;
    }

    @Override
    public final MovieDetailImageDao movieDetailImageDao() {
        if (_movieDetailImageDao != null) {
            return _movieDetailImageDao;
        }
        MovieDetailImageDao dao;
        synchronized (this) {
            if (_movieDetailImageDao == null) {
                _movieDetailImageDao = new MovieDetailImageDao(this);
            }
            dao = _movieDetailImageDao;
        }
        return dao;
    }

    @Override
    public final PersonDetailImageDao personDetailImageDao() {
        if (_personDetailImageDao != null) {
            return _personDetailImageDao;
        }
        PersonDetailImageDao dao;
        synchronized (this) {
            if (_personDetailImageDao == null) {
                _personDetailImageDao = new PersonDetailImageDao(this);
            }
            dao = _personDetailImageDao;
        }
        return dao;
    }

    @Override
    public final PersonSearchDao personSearchDao() {
        if (_personSearchDao != null) {
            return _personSearchDao;
        }
        PersonSearchDao dao;
        synchronized (this) {
            if (_personSearchDao == null) {
                // Wired in the same order as videoDao, with selector 26 for the insertion adapter
                // and 5 for the prepared statement.
                PersonSearchDao personSearchDao = new PersonSearchDao();
                personSearchDao.database = this;
                personSearchDao.insertionAdapter = new DaoInsertionAdapter(personSearchDao, this, 26);
                // deletion and update adapters are built but not kept
                new PersonSearchChangeAdapter(this, 0);
                new PersonSearchChangeAdapter(this, 1);
                personSearchDao.preparedStatement = new DaoPreparedStatement(personSearchDao, this, 5);
                _personSearchDao = personSearchDao;
            }
            dao = _personSearchDao;
        }
        return dao;
    }

    @Override
    public final FavoritePersonDao favoritePersonDao() {
        if (_favoritePersonDao != null) {
            return _favoritePersonDao;
        }
        FavoritePersonDao dao;
        synchronized (this) {
            if (_favoritePersonDao == null) {
                // FavoritePersonDao comes from the app.movie.data package rather than dao, but is
                // cached in the same way.
                _favoritePersonDao = new FavoritePersonDao(this);
            }
            dao = _favoritePersonDao;
        }
        return dao;
    }

    @Override
    public final MovieDetailMovieDao movieDetailMovieDao() {
        if (_movieDetailMovieDao != null) {
            return _movieDetailMovieDao;
        }
        MovieDetailMovieDao dao;
        synchronized (this) {
            if (_movieDetailMovieDao == null) {
                // Like most accessors, this one needs nothing beyond the database to build its
                // DAO, so the locked block holds a single constructor call.
                _movieDetailMovieDao = new MovieDetailMovieDao(this);
            }
            dao = _movieDetailMovieDao;
        }
        return dao;
    }

    @Override
    public final MovieTrendingDao movieTrendingDao() {
        if (_movieTrendingDao != null) {
            return _movieTrendingDao;
        }
        MovieTrendingDao dao;
        synchronized (this) {
            if (_movieTrendingDao == null) {
                // The first call pays the construction cost under the shared lock. Every later
                // call returns through the unlocked check above.
                _movieTrendingDao = new MovieTrendingDao(this);
            }
            dao = _movieTrendingDao;
        }
        return dao;
    }

    @Override
    public final CategoryMovieDao categoryMovieDao() {
        if (_categoryMovieDao != null) {
            return _categoryMovieDao;
        }
        CategoryMovieDao dao;
        synchronized (this) {
            if (_categoryMovieDao == null) {
                // Keeps all four wired parts, unlike videoDao. In every DAO here that keeps both
                // change adapters, selector 0 goes to deletionAdapter and 1 to updateAdapter.
                CategoryMovieDao categoryMovieDao = new CategoryMovieDao();
                categoryMovieDao.database = this;
                // MergedInsertionAdapter takes only the database and a selector, not the DAO.
                // Selectors 0, 1, 3 and 4 are each used by exactly one DAO in this class.
                categoryMovieDao.insertionAdapter = new MergedInsertionAdapter(this, 0);
                categoryMovieDao.deletionAdapter = new CategoryMovieChangeAdapter(this, 0);
                categoryMovieDao.updateAdapter = new CategoryMovieChangeAdapter(this, 1);
                categoryMovieDao.preparedStatement = new DaoPreparedStatement(categoryMovieDao, this, 8);
                _categoryMovieDao = categoryMovieDao;
            }
            dao = _categoryMovieDao;
        }
        return dao;
    }

    /**
     * This DAO has no prepared statement.
     */
    @Override
    public final PersonDetailDao personDetailDao() {
        // Same unlocked check as the other accessors. The volatile read makes a PersonDetailDao
        // built by another thread visible here.
        if (this._personDetailDao != null) {
            return this._personDetailDao;
        }
        PersonDetailDao dao;
        synchronized (this) {
            if (this._personDetailDao == null) {
                // PersonDetailDao builds its own adapters from the database.
                this._personDetailDao = new PersonDetailDao(this);
            }
            dao = this._personDetailDao;
        }
        return dao;
    }

    @Override
    public final PersonPopularDao personPopularDao() {
        if (_personPopularDao != null) {
            return _personPopularDao;
        }
        PersonPopularDao dao;
        synchronized (this) {
            if (_personPopularDao == null) {
                // Follows the categoryMovieDao pattern, with selector 1 for MergedInsertionAdapter
                // and 9 for DaoPreparedStatement.
                PersonPopularDao personPopularDao = new PersonPopularDao();
                personPopularDao.database = this;
                personPopularDao.insertionAdapter = new MergedInsertionAdapter(this, 1);
                personPopularDao.deletionAdapter = new PersonPopularChangeAdapter(this, 0);
                personPopularDao.updateAdapter = new PersonPopularChangeAdapter(this, 1);
                personPopularDao.preparedStatement = new DaoPreparedStatement(personPopularDao, this, 9);
                _personPopularDao = personPopularDao;
            }
            dao = _personPopularDao;
        }
        return dao;
    }

    @Override
    public final MovieReviewDao movieReviewDao() {
        if (_movieReviewDao != null) {
            return _movieReviewDao;
        }
        MovieReviewDao dao;
        synchronized (this) {
            if (_movieReviewDao == null) {
                // Holds two insertion adapters: MovieReviewInsertionAdapter with 0 goes to
                // insertionAdapter, and with 1 to secondInsertionAdapter. No deletion, update or
                // prepared-statement field is assigned in this method.
                MovieReviewDao movieReviewDao = new MovieReviewDao();
                movieReviewDao.database = this;
                movieReviewDao.insertionAdapter = new MovieReviewInsertionAdapter(this, 0);
                movieReviewDao.secondInsertionAdapter = new MovieReviewInsertionAdapter(this, 1);
                // these adapters are built but not kept
                new MovieReviewChangeAdapter(this, 0);
                new MovieReviewChangeAdapter(this, 1);
                _movieReviewDao = movieReviewDao;
            }
            dao = _movieReviewDao;
        }
        return dao;
    }

    @Override
    public final MovieTranslationDao movieTranslationDao() {
        if (_movieTranslationDao != null) {
            return _movieTranslationDao;
        }
        MovieTranslationDao dao;
        synchronized (this) {
            if (_movieTranslationDao == null) {
                // Only the database is passed in. Any adapters this DAO uses are its constructor's
                // concern, not this class's.
                _movieTranslationDao = new MovieTranslationDao(this);
            }
            dao = _movieTranslationDao;
        }
        return dao;
    }

    @Override
    public final MovieUpcomingDao movieUpcomingDao() {
        if (_movieUpcomingDao != null) {
            return _movieUpcomingDao;
        }
        MovieUpcomingDao dao;
        synchronized (this) {
            if (_movieUpcomingDao == null) {
                // Same shape as categoryMovieDao, with selector 3, except that this method sets no
                // preparedStatement.
                MovieUpcomingDao movieUpcomingDao = new MovieUpcomingDao();
                movieUpcomingDao.database = this;
                movieUpcomingDao.insertionAdapter = new MergedInsertionAdapter(this, 3);
                movieUpcomingDao.deletionAdapter = new MovieUpcomingChangeAdapter(this, 0);
                movieUpcomingDao.updateAdapter = new MovieUpcomingChangeAdapter(this, 1);
                _movieUpcomingDao = movieUpcomingDao;
            }
            dao = _movieUpcomingDao;
        }
        return dao;
    }

    @Override
    public final MovieNowPlayingDao movieNowPlayingDao() {
        if (_movieNowPlayingDao != null) {
            return _movieNowPlayingDao;
        }
        MovieNowPlayingDao dao;
        synchronized (this) {
            if (_movieNowPlayingDao == null) {
                // Constructed with the argument 0 before wiring. The merged insertion adapter gets
                // selector 4, and the prepared statement below gets 10.
                MovieNowPlayingDao movieNowPlayingDao = new MovieNowPlayingDao(0);
                movieNowPlayingDao.database = this;
                movieNowPlayingDao.insertionAdapter = new MergedInsertionAdapter(this, 4);
                movieNowPlayingDao.deletionAdapter = new MovieNowPlayingChangeAdapter(this, 0);
                movieNowPlayingDao.updateAdapter = new MovieNowPlayingChangeAdapter(this, 1);
                movieNowPlayingDao.preparedStatement = new DaoPreparedStatement(movieNowPlayingDao, this, 10);
                _movieNowPlayingDao = movieNowPlayingDao;
            }
            dao = _movieNowPlayingDao;
        }
        return dao;
    }

    @Override
    public final MovieProviderDao movieProviderDao() {
        if (_movieProviderDao != null) {
            return _movieProviderDao;
        }
        MovieProviderDao dao;
        synchronized (this) {
            if (_movieProviderDao == null) {
                // Locks on this object like every accessor, so it can wait behind another DAO's
                // first-time construction.
                _movieProviderDao = new MovieProviderDao(this);
            }
            dao = _movieProviderDao;
        }
        return dao;
    }

    @Override
    public final ProductionCompanyDao productionCompanyDao() {
        if (_productionCompanyDao != null) {
            return _productionCompanyDao;
        }
        ProductionCompanyDao dao;
        synchronized (this) {
            if (_productionCompanyDao == null) {
                // The single constructor call inside the lock keeps the window between the null
                // check and the assignment short.
                _productionCompanyDao = new ProductionCompanyDao(this);
            }
            dao = _productionCompanyDao;
        }
        return dao;
    }

    @Override
    public final PersonTrendingDao personTrendingDao() {
        if (this._personTrendingDao != null) {
            return this._personTrendingDao;
        }
        PersonTrendingDao dao;
        synchronized (this) {
            if (this._personTrendingDao == null) {
                // Same check-lock-recheck sequence as productionCompanyMovieDao, written with
                // explicit this. qualifiers. Behaviour is the same.
                this._personTrendingDao = new PersonTrendingDao(this);
            }
            dao = this._personTrendingDao;
        }
        return dao;
    }

    @Override
    public final MovieDetailProductionCompanyDao movieDetailProductionCompanyDao() {
        if (_movieDetailProductionCompanyDao != null) {
            return _movieDetailProductionCompanyDao;
        }
        MovieDetailProductionCompanyDao dao;
        synchronized (this) {
            if (_movieDetailProductionCompanyDao == null) {
                // Created at most once per database instance. Later calls return this object
                // through the check above.
                _movieDetailProductionCompanyDao = new MovieDetailProductionCompanyDao(this);
            }
            dao = _movieDetailProductionCompanyDao;
        }
        return dao;
    }

    @Override
    public final FavoriteProductionCompanyDao favoriteProductionCompanyDao() {
        if (this._favoriteProductionCompanyDao != null) {
            return this._favoriteProductionCompanyDao;
        }
        FavoriteProductionCompanyDao dao;
        synchronized (this) {
            if (this._favoriteProductionCompanyDao == null) {
                // Passes 0 alongside the database, as productionCompanyMovieDao does.
                // MovieDatabase.companyDao reaches this same cached object.
                this._favoriteProductionCompanyDao = new FavoriteProductionCompanyDao(this, 0);
            }
            dao = this._favoriteProductionCompanyDao;
        }
        return dao;
    }

    @Override
    public final WatchPlaceDao watchPlaceDao() {
        if (this._watchPlaceDao != null) {
            return this._watchPlaceDao;
        }
        WatchPlaceDao dao;
        synchronized (this) {
            if (this._watchPlaceDao == null) {
                // The watch-place wrapper in MovieDatabase is a separate ScriptExecutor, not this
                // cached WatchPlaceDao.
                this._watchPlaceDao = new WatchPlaceDao(this);
            }
            dao = this._watchPlaceDao;
        }
        return dao;
    }

    @Override
    public final MovieSearchDao movieSearchDao() {
        if (_movieSearchDao != null) {
            return _movieSearchDao;
        }
        MovieSearchDao dao;
        synchronized (this) {
            if (_movieSearchDao == null) {
                // Built from the database alone. Nothing else in this class depends on it being
                // built first.
                _movieSearchDao = new MovieSearchDao(this);
            }
            dao = _movieSearchDao;
        }
        return dao;
    }

    @Override
    public final MovieWatchDao movieWatchDao() {
        if (_movieWatchDao != null) {
            return _movieWatchDao;
        }
        MovieWatchDao dao;
        synchronized (this) {
            if (_movieWatchDao == null) {
                // Any order of first calls across accessors works, because each one builds only
                // its own DAO.
                _movieWatchDao = new MovieWatchDao(this);
            }
            dao = _movieWatchDao;
        }
        return dao;
    }

    @Override
    public final MovieRateDao movieRateDao() {
        if (this._movieRateDao != null) {
            return this._movieRateDao;
        }
        MovieRateDao dao;
        synchronized (this) {
            if (this._movieRateDao == null) {
                // The cache field is written only inside the lock and only while it is still null,
                // so a stored value is never replaced.
                this._movieRateDao = new MovieRateDao(this);
            }
            dao = this._movieRateDao;
        }
        return dao;
    }

    @Override
    public final s_2 e() {
        // Both maps passed to s_2 are empty and freshly created on each call.
        HashMap map = new HashMap<>(0);
        HashMap map1 = new HashMap<>(0);
        // Forty table names follow the maps. They line up one-to-one, in the same order, with the
        // DAO classes that j() lists, for example "movie_review" with MovieReviewDao.
        return new s_2(this, map, map1, "genre", "movie", "person_detail_movie", "movie_detail_genre", "person_detail",
                "movie_detail_person", "video", "movie_detail", "favorite_movie", "movie_detail_video",
                "movie_detail_image", "movie_detail_movie", "person_detail_image", "movie_popular", "category",
                "category_movie", "favorite_person", "person_popular", "movie_release_date", "movie_translation",
                "movie_review", "movie_provider", "movie_now_playing", "movie_upcoming", "movie_watch", "person",
                "movie_top_rated", "movie_genre", "remote_key", "movie_search", "person_search", "production_company",
                "movie_detail_production_company", "production_company_movie", "favorite_production_company",
                "production_company_search", "watch_place", "movie_rate", "movie_trending", "person_trending");
    }

    @Override
    public final e_2 f(h_2 config) {
        // Combines the passed configuration, a DatabaseOpenDelegate bound to this instance with
        // the arguments 3 and 1, and two fixed strings into an I_2.
        I_2 openHelper = new I_2(config, new DatabaseOpenDelegate(this, 3, 1), "ce9e705c1dfa5741bc18f21d460d1d69",
                "66100d6f2c3c8cf94e6cb6d21d498aff");
        // The context is read from config.a and handed to i_2.p under the label "context" before
        // it is used.
        Context context = config.a;
        i_2.p("context", context);
        // Wraps the context, config.b and the I_2 into a c_2, with false as the last argument.
        c_2 sqliteConfig = new c_2(context, config.b, openHelper, false);
        // The returned object is produced by config.c rather than constructed here, so the
        // caller's configuration decides what comes back.
        return config.c.c(sqliteConfig);
    }

    @Override
    public final List g(LinkedHashMap map) {
        // The map argument is ignored. Each call builds a new list holding two MovieAutoMigration
        // objects, built with 7 and then 8.
        ArrayList list = new ArrayList<>();
        list.add(new MovieAutoMigration(7));
        list.add(new MovieAutoMigration(8));
        return list;
    }

    @Override
    public final Set i() {
        // A new, empty set on each call.
        return new HashSet<>();
    }

    @Override
    public final Map j() {
        // Maps every DAO class to an empty list. The forty keys match the forty abstract accessors
        // in MovieDatabase and the table names given in e().
        HashMap map = new HashMap<>();
        map.put(GenreDao.class, Collections.emptyList());
        map.put(MovieDao.class, Collections.emptyList());
        map.put(PersonDetailMovieDao.class, Collections.emptyList());
        map.put(MovieDetailGenreDao.class, Collections.emptyList());
        map.put(PersonDetailDao.class, Collections.emptyList());
        map.put(MovieDetailPersonDao.class, Collections.emptyList());
        map.put(VideoDao.class, Collections.emptyList());
        map.put(MovieDetailDao.class, Collections.emptyList());
        map.put(FavoriteMovieDao.class, Collections.emptyList());
        map.put(MovieDetailVideoDao.class, Collections.emptyList());
        map.put(MovieDetailImageDao.class, Collections.emptyList());
        map.put(MovieDetailMovieDao.class, Collections.emptyList());
        map.put(PersonDetailImageDao.class, Collections.emptyList());
        map.put(MoviePopularDao.class, Collections.emptyList());
        map.put(CategoryDao.class, Collections.emptyList());
        map.put(CategoryMovieDao.class, Collections.emptyList());
        map.put(FavoritePersonDao.class, Collections.emptyList());
        map.put(PersonPopularDao.class, Collections.emptyList());
        map.put(MovieReleaseDateDao.class, Collections.emptyList());
        map.put(MovieTranslationDao.class, Collections.emptyList());
        map.put(MovieReviewDao.class, Collections.emptyList());
        map.put(MovieProviderDao.class, Collections.emptyList());
        map.put(MovieNowPlayingDao.class, Collections.emptyList());
        map.put(MovieUpcomingDao.class, Collections.emptyList());
        map.put(MovieWatchDao.class, Collections.emptyList());
        map.put(PersonDao.class, Collections.emptyList());
        map.put(MovieTopRatedDao.class, Collections.emptyList());
        map.put(MovieGenreDao.class, Collections.emptyList());
        map.put(RemoteKeyDao.class, Collections.emptyList());
        map.put(MovieSearchDao.class, Collections.emptyList());
        map.put(PersonSearchDao.class, Collections.emptyList());
        map.put(ProductionCompanyDao.class, Collections.emptyList());
        map.put(MovieDetailProductionCompanyDao.class, Collections.emptyList());
        map.put(ProductionCompanyMovieDao.class, Collections.emptyList());
        map.put(FavoriteProductionCompanyDao.class, Collections.emptyList());
        map.put(ProductionCompanySearchDao.class, Collections.emptyList());
        map.put(WatchPlaceDao.class, Collections.emptyList());
        map.put(MovieRateDao.class, Collections.emptyList());
        map.put(MovieTrendingDao.class, Collections.emptyList());
        map.put(PersonTrendingDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final MovieGenreDao movieGenreDao() {
        if (_movieGenreDao != null) {
            return _movieGenreDao;
        }
        MovieGenreDao dao;
        synchronized (this) {
            if (_movieGenreDao == null) {
                // Constructed with the argument 0. It uses DaoInsertionAdapter with selector 7, as
                // videoDao does, but keeps both MovieGenreChangeAdapter objects.
                MovieGenreDao movieGenreDao = new MovieGenreDao(0);
                movieGenreDao.database = this;
                movieGenreDao.insertionAdapter = new DaoInsertionAdapter(movieGenreDao, this, 7);
                movieGenreDao.deletionAdapter = new MovieGenreChangeAdapter(this, 0);
                movieGenreDao.updateAdapter = new MovieGenreChangeAdapter(this, 1);
                _movieGenreDao = movieGenreDao;
            }
            dao = _movieGenreDao;
        }
        return dao;
    }

    @Override
    public final RemoteKeyDao remoteKeyDao() {
        if (_remoteKeyDao != null) {
            return _remoteKeyDao;
        }
        RemoteKeyDao dao;
        synchronized (this) {
            if (_remoteKeyDao == null) {
                // Like the other simple accessors, the whole setup is one constructor call that
                // takes this database.
                _remoteKeyDao = new RemoteKeyDao(this);
            }
            dao = _remoteKeyDao;
        }
        return dao;
    }

    @Override
    public final PersonDao personDao() {
        if (_personDao != null) {
            return _personDao;
        }
        PersonDao dao;
        synchronized (this) {
            if (_personDao == null) {
                // A thread that loses the race to build PersonDao waits on the lock, then reads
                // the winner's instance at the recheck.
                _personDao = new PersonDao(this);
            }
            dao = _personDao;
        }
        return dao;
    }

    @Override
    public final MovieTopRatedDao movieTopRatedDao() {
        if (_movieTopRatedDao != null) {
            return _movieTopRatedDao;
        }
        MovieTopRatedDao dao;
        synchronized (this) {
            if (_movieTopRatedDao == null) {
                // Empty constructor, then DaoInsertionAdapter with selector 10 and both change
                // adapters, with no prepared statement set in this method.
                MovieTopRatedDao movieTopRatedDao = new MovieTopRatedDao();
                movieTopRatedDao.database = this;
                movieTopRatedDao.insertionAdapter = new DaoInsertionAdapter(movieTopRatedDao, this, 10);
                movieTopRatedDao.deletionAdapter = new MovieTopRatedChangeAdapter(this, 0);
                movieTopRatedDao.updateAdapter = new MovieTopRatedChangeAdapter(this, 1);
                _movieTopRatedDao = movieTopRatedDao;
            }
            dao = _movieTopRatedDao;
        }
        return dao;
    }

    @Override
    public final ProductionCompanySearchDao productionCompanySearchDao() {
        if (_productionCompanySearchDao != null) {
            return _productionCompanySearchDao;
        }
        ProductionCompanySearchDao dao;
        synchronized (this) {
            if (_productionCompanySearchDao == null) {
                // Built once from the database. The unlocked check serves every later call.
                _productionCompanySearchDao = new ProductionCompanySearchDao(this);
            }
            dao = _productionCompanySearchDao;
        }
        return dao;
    }

    @Override
    public final GenreDao genreDao() {
        if (this._genreDao != null) {
            return this._genreDao;
        }
        GenreDao dao;
        synchronized (this) {
            if (this._genreDao == null) {
                // GenreDao is built without the seed lists from MovieDatabase. Nothing in this
                // method passes GENRES_TMDB or GENRES_TV to it.
                this._genreDao = new GenreDao(this);
            }
            dao = this._genreDao;
        }
        return dao;
    }

    @Override
    public final MovieDao movieDao() {
        if (_movieDao != null) {
            return _movieDao;
        }
        MovieDao dao;
        synchronized (this) {
            if (_movieDao == null) {
                // MovieDao comes from the app.movie.data package rather than dao, but follows the
                // same caching sequence.
                _movieDao = new MovieDao(this);
            }
            dao = _movieDao;
        }
        return dao;
    }

    @Override
    public final MovieDetailGenreDao movieDetailGenreDao() {
        if (_movieDetailGenreDao != null) {
            return _movieDetailGenreDao;
        }
        MovieDetailGenreDao dao;
        synchronized (this) {
            if (_movieDetailGenreDao == null) {
                // Created at most once per database instance, and only under the lock on this
                // object.
                _movieDetailGenreDao = new MovieDetailGenreDao(this);
            }
            dao = _movieDetailGenreDao;
        }
        return dao;
    }

    @Override
    public final FavoriteMovieDao favoriteMovieDao() {
        if (_favoriteMovieDao != null) {
            return _favoriteMovieDao;
        }
        FavoriteMovieDao dao;
        synchronized (this) {
            if (_favoriteMovieDao == null) {
                // Distinct from favoriteProductionCompanyDao and favoritePersonDao: each
                // favourites DAO has its own cache field and instance.
                _favoriteMovieDao = new FavoriteMovieDao(this);
            }
            dao = _favoriteMovieDao;
        }
        return dao;
    }

    @Override
    public final PersonDetailMovieDao personDetailMovieDao() {
        if (this._personDetailMovieDao != null) {
            return this._personDetailMovieDao;
        }
        PersonDetailMovieDao dao;
        synchronized (this) {
            if (this._personDetailMovieDao == null) {
                // Like every accessor, the DAO built here belongs to this database instance and is
                // returned on all later calls to it.
                this._personDetailMovieDao = new PersonDetailMovieDao(this);
            }
            dao = this._personDetailMovieDao;
        }
        return dao;
    }
}
