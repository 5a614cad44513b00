/*
 * Declares the abstract database type the app codes against: one abstract accessor per DAO, three
 * small wrappers and an alias that route other callers to those accessors, a static accessor for
 * the shared instance, and fixed seed lists of genres, watch statuses and watch places. Callers
 * reach the shared instance through getDatabase, which hands the work to the Companion object.
 * MovieDatabase_Impl fills in the DAO accessors, building each DAO on its first call and reusing
 * it afterwards. The seed lists are static data that nothing inside this class reads.
 */
package sk.zallarix.moviemania.db;

import F2.c_2;

import I0.D_2;

import N4.b_2;

import common.DatabaseCompanion;

import dao.CategoryDao;
import dao.CategoryMovieDao;
import dao.FavoriteMovieDao;
import app.movie.data.FavoritePersonDao;
import app.movie.data.FavoriteProductionCompanyDao;
import dao.GenreDao;
import app.movie.data.MovieDao;
import app.movie.data.MovieDetailDao;
import dao.MovieDetailGenreDao;
import dao.MovieDetailImageDao;
import dao.MovieDetailMovieDao;
import dao.MovieDetailPersonDao;
import dao.MovieDetailProductionCompanyDao;
import dao.MovieDetailVideoDao;
import dao.MovieGenreDao;
import dao.MovieNowPlayingDao;
import dao.MoviePopularDao;
import dao.MovieProviderDao;
import dao.MovieRateDao;
import dao.MovieReleaseDateDao;
import dao.MovieReviewDao;
import dao.MovieSearchDao;
import dao.MovieTopRatedDao;
import dao.MovieTranslationDao;
import dao.MovieTrendingDao;
import dao.MovieUpcomingDao;
import dao.MovieWatchDao;
import dao.PersonDao;
import app.movie.data.PersonDetailDao;
import dao.PersonDetailImageDao;
import dao.PersonDetailMovieDao;
import dao.PersonPopularDao;
import dao.PersonSearchDao;
import dao.PersonTrendingDao;
import dao.ProductionCompanyDao;
import dao.ProductionCompanyMovieDao;
import dao.ProductionCompanySearchDao;
import dao.RemoteKeyDao;
import dao.VideoDao;
import dao.WatchPlaceDao;

import app.movie.entity.CategoryEntity;
import app.movie.entity.GenreEntity;
import app.movie.entity.WatchPlaceEntity;

import android.content.Context;

import java.util.List;

public abstract class MovieDatabase extends app.db.Dispatcher {
    /**
     * Volatile, so a write by one thread is seen by other threads without locking. This class
     * never assigns it, and getDatabase asks the Companion rather than reading this field.
     */
    public static volatile MovieDatabase instance;
    /**
     * Built once with the arguments 21 and 0. DATABASE_VERSION refers to this same object, so the
     * two names can never point at different companions.
     */
    public static final DatabaseCompanion Companion = new DatabaseCompanion(21, 0);
    /**
     * The companion under the name the view models use.
     */
    public static final DatabaseCompanion DATABASE_VERSION = Companion;
    /**
     * Movie genres as numeric id and display name, every entry flagged true. GENRES_TV uses false,
     * and eight ids appear in both lists (16, 35, 80, 99, 18, 10751, 9648 and 37), so an id alone
     * does not tell which list an entry came from.
     */
    public static final List GENRES_TMDB = c_2.n(new GenreEntity[]{new GenreEntity(28, "Action", true), new GenreEntity(12, "Adventure", true),
            new GenreEntity(16, "Animation", true), new GenreEntity(35, "Comedy", true), new GenreEntity(80, "Crime", true),
            new GenreEntity(99, "Documentary", true), new GenreEntity(18, "Drama", true), new GenreEntity(10751, "Family", true),
            new GenreEntity(14, "Fantasy", true), new GenreEntity(36, "History", true), new GenreEntity(27, "Horror", true),
            new GenreEntity(10402, "Music", true), new GenreEntity(9648, "Mystery", true), new GenreEntity(10749, "Romance", true),
            new GenreEntity(878, "Sci-Fi", true), new GenreEntity(10770, "TV Movie", true), new GenreEntity(53, "Thriller", true),
            new GenreEntity(10752, "War", true), new GenreEntity(37, "Western", true)});
    /**
     * TV genres, each flagged false. This list merges some genres under one id: Action & Adventure
     * uses 10759, while the movie list keeps Action (28) and Adventure (12) as two entries.
     */
    public static final List GENRES_TV = c_2.n(new GenreEntity[]{new GenreEntity(10759, "Action & Adventure", false),
            new GenreEntity(16, "Animation", false), new GenreEntity(35, "Comedy", false), new GenreEntity(80, "Crime", false),
            new GenreEntity(99, "Documentary", false), new GenreEntity(18, "Drama", false), new GenreEntity(10751, "Family", false),
            new GenreEntity(10762, "Kids", false), new GenreEntity(9648, "Mystery", false), new GenreEntity(10763, "News", false),
            new GenreEntity(10764, "Reality", false), new GenreEntity(10765, "Sci-Fi & Fantasy", false), new GenreEntity(10766, "Soap", false),
            new GenreEntity(10767, "Talk", false), new GenreEntity(10768, "War & Politics", false), new GenreEntity(37, "Western", false)});
    /**
     * The two statuses carry fixed ids 1 and 2. Each passes the name() string of a b_2 constant
     * rather than the constant itself.
     */
    public static final List WATCH_STATUSES = c_2.n(new CategoryEntity[]{new CategoryEntity(1L, "To watch", b_2.gmr_done.name()),
            new CategoryEntity(2L, "Watched", b_2.gmr_done_all.name())});
    /**
     * Every place is given id 0, so unlike WATCH_STATUSES no entry carries its own id. The eleven
     * entries differ only by label and b_2 constant name.
     */
    public static final List PLACES = c_2.n(new WatchPlaceEntity[]{new WatchPlaceEntity(0L, "Home", b_2.gmr_house.name()),
            new WatchPlaceEntity(0L, "Cinema", b_2.gmr_theaters.name()), new WatchPlaceEntity(0L, "At friend", b_2.gmr_person_pin_circle.name()),
            new WatchPlaceEntity(0L, "Bus", b_2.gmr_directions_bus.name()), new WatchPlaceEntity(0L, "Train", b_2.gmr_train.name()),
            new WatchPlaceEntity(0L, "Work", b_2.gmr_apartment.name()), new WatchPlaceEntity(0L, "School", b_2.gmr_school.name()),
            new WatchPlaceEntity(0L, "Plane", b_2.gmr_flight.name()), new WatchPlaceEntity(0L, "Car", b_2.gmr_directions_car.name()),
            new WatchPlaceEntity(0L, "Holiday", b_2.gmr_beach_access.name()), new WatchPlaceEntity(0L, "Other", b_2.gmr_help.name())});

    /**
     * The shared database, built on first use (see DatabaseCompanion).
     */
    public static MovieDatabase getDatabase(Context context) {
        // Passes the context straight to the companion. Nothing here checks or caches anything, so
        // whether repeated calls share one instance depends on the companion.
        return Companion.getInstance(context);
    }

    /**
     * The category DAO in the form the view models and the category tasks keep it: a
     * SharedBundleStore over this database.
     */
    public app.movie.data.SharedBundleStore sharedBundleStore() {
        // Constructs a new SharedBundleStore on every call instead of caching one, so two calls
        // give two wrapper objects over the same database.
        return new app.movie.data.SharedBundleStore(this);
    }

    /**
     * The watch-place DAO in the form the watch-place view model keeps it: a ScriptExecutor over
     * this database.
     */
    public app.movie.data.ScriptExecutor provideFavoriteProductionCompanyDao() {
        // Also uncached: each call returns a fresh ScriptExecutor wrapping this database.
        return new app.movie.data.ScriptExecutor(this);
    }

    /** favoriteProductionCompanyDao under the name the movie page calls. */
    public FavoriteProductionCompanyDao companyDao() {
        // Goes through the abstract accessor, so in MovieDatabase_Impl it returns the same cached
        // instance as favoriteProductionCompanyDao, not a new object.
        return favoriteProductionCompanyDao();
    }

    /**
     * MovieDatabase_Impl implements every abstract accessor below. Each creates its DAO on the
     * first call and returns that same object on later calls.
     */
    public abstract ProductionCompanyMovieDao productionCompanyMovieDao();

    public abstract MovieDetailDao movieDetailDao();

    public abstract MovieDetailPersonDao movieDetailPersonDao();

    public abstract CategoryDao categoryDao();

    public abstract MovieDetailVideoDao movieDetailVideoDao();

    public abstract VideoDao videoDao();

    public abstract MoviePopularDao moviePopularDao();

    public abstract MovieReleaseDateDao movieReleaseDateDao();

    public abstract MovieDetailImageDao movieDetailImageDao();

    public abstract PersonDetailImageDao personDetailImageDao();

    public abstract PersonSearchDao personSearchDao();

    public abstract FavoritePersonDao favoritePersonDao();

    public abstract MovieDetailMovieDao movieDetailMovieDao();

    public abstract MovieTrendingDao movieTrendingDao();

    public abstract CategoryMovieDao categoryMovieDao();

    public abstract PersonDetailDao personDetailDao();

    public abstract PersonPopularDao personPopularDao();

    public abstract MovieReviewDao movieReviewDao();

    public abstract MovieTranslationDao movieTranslationDao();

    public abstract MovieUpcomingDao movieUpcomingDao();

    public abstract MovieNowPlayingDao movieNowPlayingDao();

    public abstract MovieProviderDao movieProviderDao();

    public abstract ProductionCompanyDao productionCompanyDao();

    public abstract PersonTrendingDao personTrendingDao();

    public abstract MovieDetailProductionCompanyDao movieDetailProductionCompanyDao();

    public abstract FavoriteProductionCompanyDao favoriteProductionCompanyDao();

    public abstract WatchPlaceDao watchPlaceDao();

    public abstract MovieSearchDao movieSearchDao();

    public abstract MovieWatchDao movieWatchDao();

    public abstract MovieRateDao movieRateDao();

    public abstract MovieGenreDao movieGenreDao();

    public abstract RemoteKeyDao remoteKeyDao();

    public abstract PersonDao personDao();

    public abstract MovieTopRatedDao movieTopRatedDao();

    public abstract ProductionCompanySearchDao productionCompanySearchDao();

    public abstract GenreDao genreDao();

    public abstract MovieDao movieDao();

    public abstract MovieDetailGenreDao movieDetailGenreDao();

    public abstract FavoriteMovieDao favoriteMovieDao();

    public abstract PersonDetailMovieDao personDetailMovieDao();
}
