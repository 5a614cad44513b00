package app.sync;

import android.app.Application;
import android.content.SharedPreferences;

import app.coroutine.CoroutineDispatchers;
import app.dialog.DialogBuilder;
import app.filter.FilterDefaults;
import app.flow.FlowHelper;
import app.movie.data2.BannerHolder;
import app.movie.data2.Movie;
import app.movie.entity.CategoryMovieEntity;
import app.movie.entity.MovieRateEntity;
import app.settings.AppPreferences;
import app.settings.ResultListener;
import app.state.MutableValueFlow;
import app.state.StateFlows;
import app.tasks.CompanyRelationLoader;
import app.text.StringConcat;
import androidx.fragment.app.FragmentActivity;
import app.util.Intrinsics;

import androidx.lifecycle.LiveData;

import app.movie.entity.CategoryEntity;

import dao.DaoSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.LinkedHashMap;

import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.db.MovieDatabase;
import sk.zallarix.moviemania.models.Filter$Type;

/**
 * Holds the per-section filter flows, the selected movies and the saved scroll positions. The
 * repository wraps the same database instance.
 */
public final class MovieRepository extends BaseMovieViewModel {

    public final MovieDatabase database;

    public final app.paging.MovieRepository repository;

    public final androidx.lifecycle.O_2 events;

    public final MutableValueFlow myLists;

    public final MutableValueFlow favoriteMovies;

    public final MutableValueFlow popularMovies;

    public final MutableValueFlow genres;

    public final MutableValueFlow nowPlaying;

    public final MutableValueFlow upcoming;

    public final MutableValueFlow topRated;

    public final MutableValueFlow movieRateFilter;

    public final androidx.lifecycle.O_2 sortState;

    public final androidx.lifecycle.O_2 filterState;

    /** The movie's current rating, placed here before the rating sheet opens so the sheet reads it. */
    public MovieRateEntity movieRate;

    public int selectedTab;

    public final ArrayList selectedMovies;

    public final LinkedHashMap scrollPositions;

    public final androidx.lifecycle.O_2 refreshSignal;

    public final androidx.lifecycle.O_2 loading;

    /** Favourites counts by tab position, shown as tab badges. */
    public final LinkedHashMap badgeCounts = new LinkedHashMap();

    /** Set to the tab position whose badge count changed. */
    public final androidx.lifecycle.O_2 badgeUpdates = new androidx.lifecycle.O_2();

    /** How many people the movie's cast list shows; the "more (N)" row raises it to totalPersons. */
    public final androidx.lifecycle.O_2 shownPersons = new androidx.lifecycle.O_2();

    /** How many people the movie's cast list has. */
    public int totalPersons;

    // The section filter flows under the names the filter dialog pushes a new filter into.
    public final MutableValueFlow myListsFilter;

    public final MutableValueFlow favoriteMoviesFilter;

    public final MutableValueFlow popularMoviesFilter;

    public final MutableValueFlow genresFilter;

    public final MutableValueFlow nowPlayingFilter;

    public final MutableValueFlow upcomingFilter;

    public final MutableValueFlow topRatedFilter;

    /** Each value loads the movie detail screen's movie again (the first load and Retry). */
    public final androidx.lifecycle.O_2 trigger = new androidx.lifecycle.O_2();

    /** The same trigger under the name the Retry action uses. */
    public final androidx.lifecycle.O_2 reloadRequest = trigger;

    /**
     * The detail screen's loaded movie (a MovieDetail): the activity sets it (movieLiveData), the
     * detail fragment observes it (movie), the watch and rate tabs read it (movieDetail), and the
     * watch providers are loaded for it (personIds).
     */
    public final androidx.lifecycle.O_2 movie = new androidx.lifecycle.O_2();

    public final androidx.lifecycle.O_2 movieLiveData = movie;

    public final androidx.lifecycle.O_2 movieDetail = movie;

    public final androidx.lifecycle.O_2 personIds = movie;

    /** The load errors by movie id (putError), which the detail screen shows with Retry or Return. */
    public final androidx.lifecycle.O_2 detail = errorsState;

    /** The movie's watch providers for the current locale (streaming button and watch tab). */
    public final ArrayList streamingList = new ArrayList();

    public final ArrayList providers = streamingList;

    /**
     * Set to TRUE when the rate-us dialog is confirmed (confirmed); the detail fragment observes it
     * (status), starts the review flow and sets it back to FALSE (launchFlow).
     */
    public final androidx.lifecycle.O_2 launchFlow = new androidx.lifecycle.O_2();

    public final androidx.lifecycle.O_2 confirmed = launchFlow;

    public final androidx.lifecycle.O_2 status = launchFlow;

    /** The movie repository under the names the categories dialog and the lists read it by. */
    public final app.paging.MovieRepository dataSource;

    public final app.paging.MovieRepository appDatabase;

    /** The favourites and popular section flows under the names their lists read. */
    public final MutableValueFlow favoriteMoviesFlow;

    public final MutableValueFlow popularMoviesFlow;

    /** The remembered scroll positions, which a drawer pick of another screen clears. */
    public final LinkedHashMap items;

    /** The movie screen's favourite and rating DAOs. */
    public final MovieRelations relations;

    public MovieRepository(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter("application", application);
        this.database = MovieDatabase.DATABASE_VERSION.getInstance(application);
        this.repository = new app.paging.MovieRepository(this.database);
        this.relations = new MovieRelations(this.database);
        this.events = new androidx.lifecycle.O_2();
        // Each section starts from its own FilterDefaults filter.
        this.myLists = StateFlows.of(FilterDefaults.defaultFilter(Filter$Type.MyLists));
        this.favoriteMovies = StateFlows.of(FilterDefaults.defaultFilter(Filter$Type.FavoriteMovies));
        this.popularMovies = StateFlows.of(FilterDefaults.defaultFilter(Filter$Type.PopularMovies));
        this.genres = StateFlows.of(FilterDefaults.defaultFilter(Filter$Type.Genres));
        this.nowPlaying = StateFlows.of(FilterDefaults.defaultFilter(Filter$Type.NowPlaying));
        this.upcoming = StateFlows.of(FilterDefaults.defaultFilter(Filter$Type.Upcoming));
        this.topRated = StateFlows.of(FilterDefaults.defaultFilter(Filter$Type.TopRated));
        this.movieRateFilter = StateFlows.of(FilterDefaults.defaultFilter(Filter$Type.MovieRate));
        this.myListsFilter = this.myLists;
        this.favoriteMoviesFilter = this.favoriteMovies;
        this.popularMoviesFilter = this.popularMovies;
        this.genresFilter = this.genres;
        this.nowPlayingFilter = this.nowPlaying;
        this.upcomingFilter = this.upcoming;
        this.topRatedFilter = this.topRated;
        this.dataSource = this.repository;
        this.sortState = new androidx.lifecycle.O_2();
        this.filterState = new androidx.lifecycle.O_2();
        this.selectedMovies = new ArrayList();
        this.scrollPositions = new LinkedHashMap();
        this.refreshSignal = new androidx.lifecycle.O_2();
        // loading starts as FALSE, while the other LiveData start with no value.
        this.loading = new androidx.lifecycle.O_2(Boolean.FALSE);
        this.favoriteMoviesFlow = this.favoriteMovies;
        this.popularMoviesFlow = this.popularMovies;
        this.appDatabase = this.repository;
        this.items = this.scrollPositions;
    }

    public final void addCategory(CategoryMovieEntity categoryMovieEntity) {
        Intrinsics.checkNotNullParameter("category", categoryMovieEntity);
        // Launches the ClearCacheLambda job on CoroutineDispatchers.IO and returns before it
        // finishes.
        Intrinsics.launch(androidx.lifecycle.j0_2.f(this), CoroutineDispatchers.IO, 0, new ClearCacheLambda(null, categoryMovieEntity, this), 2);
    }

    /**
     * Lists every category, with its category_movie link where this movie belongs to it (null
     * where not), so categories without the movie still appear.
     */
    public final androidx.lifecycle.M_2 categoriesForMovie(int movieId) {
        MovieDatabase db = this.database;
        Callable<Map> rows = () -> {
            LinkedHashMap map = new LinkedHashMap();
            List links = DaoSupport.queryList(db, "category_movie", "SELECT * FROM category_movie WHERE movie_id = ?", movieId);
            for (Object category : DaoSupport.queryList(db, "category", "SELECT * FROM category")) {
                CategoryMovieEntity link = null;
                for (Object candidate : links) {
                    if (((CategoryMovieEntity) candidate).categoryId == ((CategoryEntity) category).id) {
                        link = (CategoryMovieEntity) candidate;
                    }
                }
                map.put(category, link);
            }
            return map;
        };
        androidx.lifecycle.M_2 result = new androidx.lifecycle.M_2();
        result.l(FlowHelper.asLiveData(db.getInvalidationTracker().createLiveData(new String[]{"category", "category_movie"}, false, rows), MovieSectionMapper.entryMapper), result::i);
        return result;
    }

    /** Every category with this movie's link in it, or null where the movie is not in it. */
    public final androidx.lifecycle.M_2 getCategoryMovies(int movieId) {
        return categoriesForMovie(movieId);
    }

    /** The same list for the watch dialog, which reads the movie's To watch and Watched links from it. */
    public final androidx.lifecycle.M_2 observeWatchCount(int movieId) {
        return categoriesForMovie(movieId);
    }

    /**
     * Counts favourites for the tab: 0 movies, 1 people, 2 production companies. Any other index
     * throws IllegalStateException. Each LiveData is given only its own favourite table.
     */
    public final androidx.lifecycle.M_2 getMovieCount(int index) {
        return countForTab(index);
    }

    public final androidx.lifecycle.M_2 countForTab(int index) {
        app.paging.MovieRepository repository = this.repository;
        LiveData liveData;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    repository.getClass();
                    throw new IllegalStateException(StringConcat.of("Invalid tab position: ", index));
                }
                liveData = DaoSupport.liveLong(this.database, new String[]{"favorite_production_company"}, "SELECT COUNT(production_company_id) FROM favorite_production_company");
            } else {
                liveData = DaoSupport.liveLong(this.database, new String[]{"favorite_person"}, "SELECT COUNT(person_id) FROM favorite_person");
            }
        } else {
            liveData = DaoSupport.liveLong(this.database, new String[]{"favorite_movie"}, "SELECT COUNT(movie_id) FROM favorite_movie");
        }
        androidx.lifecycle.M_2 result = new androidx.lifecycle.M_2();
        result.l(liveData, result::i);
        return result;
    }

    /**
     * Index 0 opens the movie and index 1 launches SourceSyncJob. Index 2 launches
     * ReadingPairSyncJob, may show a banner with undo, and counts clicks toward the hint. Any
     * other index does nothing.
     */
    public final void onAddToList(FragmentActivity activity, Movie movie, int index, boolean isFirstOrNull) {
        Intrinsics.checkNotNullParameter("movie", movie);
        BannerHolder bannerHolder = null;
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    Intrinsics.launch(androidx.lifecycle.j0_2.f(this), CoroutineDispatchers.IO, 0, new ReadingPairSyncJob(null, movie, this), 2);
                    // Banners appear only when the activity implements ResultListener, but the job
                    // has already been launched either way.
                    if (activity instanceof ResultListener) {
                        if (isFirstOrNull) {
                            String string = activity.getString(R.string.movie_removed_from_list, "Watched");
                            Intrinsics.checkNotNullExpressionValue("activity.getString(R.str\u2026ved_from_list, \"Watched\")", string);
                            BannerHolder bannerHolder2 = new BannerHolder(string);
                            // The movie must already be in category 2, because checkNotNull throws
                            // otherwise.
                            CategoryMovieEntity categoryMovieEntityFindCategory = movie.findCategory(2L);
                            Intrinsics.checkNotNull(categoryMovieEntityFindCategory);
                            String string2 = activity.getString(R.string.undo);
                            Intrinsics.checkNotNullExpressionValue("activity.getString(R.string.undo)", string2);
                            // The original dateAdded is kept so undo can restore it through
                            // RateMovieTask.
                            long j = categoryMovieEntityFindCategory.dateAdded;
                            bannerHolder2.scheduleAction(string2, new RateMovieTask(this, movie, j));
                            ((ResultListener) activity).onResult(bannerHolder2);
                        } else {
                            // Category 1 present gives a Watched message. Neither 1 nor 2 gives To
                            // Watch. Only 2 present gives no banner.
                            if ((movie.findCategory(1L) != null ? 1 : 0) != 0) {
                                String string3 = activity.getString(R.string.movie_rated_added_to_list, "Watched");
                                Intrinsics.checkNotNullExpressionValue("context.getString(R.stri\u2026added_to_list, \"Watched\")", string3);
                                bannerHolder = new BannerHolder(string3);
                            } else if (movie.findCategory(2L) == null) {
                                String string4 = activity.getString(R.string.movie_rated_added_to_list, "To Watch");
                                Intrinsics.checkNotNullExpressionValue("context.getString(R.stri\u2026dded_to_list, \"To Watch\")", string4);
                                bannerHolder = new BannerHolder(string4);
                            }
                            if (bannerHolder != null) {
                                String string5 = activity.getString(R.string.undo);
                                Intrinsics.checkNotNullExpressionValue("activity.getString(R.string.undo)", string5);
                                bannerHolder.scheduleAction(string5, new CompanyRelationLoader(movie, 26, this));
                                ((ResultListener) activity).onResult(bannerHolder);
                            }
                        }
                    }
                    SharedPreferences sharedPreferences = AppPreferences.preferences;
                    SharedPreferences sharedPreferences2 = AppPreferences.preferences;
                    // Show the hint on every seventh click until it has been used.
                    if (!sharedPreferences2.getBoolean("add_to_category_hint_used", false)) {
                        // The counter is incremented before the check, so the dialog first shows
                        // on the 7th click, then the 14th and the 21st. Once
                        // add_to_category_hint_used is true, counting stops.
                        AppPreferences.saveInt("add_to_category_clicked", sharedPreferences2.getInt("add_to_category_clicked", 0) + 1);
                        if (!sharedPreferences2.getBoolean("add_to_category_hint_used", false) && sharedPreferences2.getInt("add_to_category_clicked", 0) % 7 == 0) {
                            DialogBuilder dialogBuilder = new DialogBuilder(activity);
                            dialogBuilder.setTitle(R.string.tips);
                            dialogBuilder.setMessage(R.string.add_to_category_hint);
                            dialogBuilder.setDismissible();
                            dialogBuilder.setPositiveButton(R.string.dismiss, new DismissClickListener());
                            dialogBuilder.create().show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            Intrinsics.launch(androidx.lifecycle.j0_2.f(this), CoroutineDispatchers.IO, 0, new SourceSyncJob(null, movie, this), 2);
            return;
        }
        Intrinsics.showMovie(activity, movie.movie);
    }

    /** Item clicks on the detail lists: the same actions as onAddToList. */
    public final void openMovie(FragmentActivity activity, Movie movie, int index, boolean isFirstOrNull) {
        onAddToList(activity, movie, index, isFirstOrNull);
    }

    /** Stores the link, updating it where it has an id (a viewing puts the movie into Watched). */
    public final void saveCategoryMovie(CategoryMovieEntity categoryMovieEntity) {
        Intrinsics.launch(androidx.lifecycle.j0_2.f(this), CoroutineDispatchers.IO, 0, new ReadingBatchSyncJob(null, categoryMovieEntity, this), 2);
    }

    public final void removeCategory(CategoryMovieEntity categoryMovieEntity) {
        Intrinsics.launch(androidx.lifecycle.j0_2.f(this), CoroutineDispatchers.IO, 0, new RemoveLinkJob(this, categoryMovieEntity), 2);
    }

    /**
     * The categories sheet applies the tapped list to every selected movie: their links to it are
     * dropped, and put back unless the row was expanded (IdListSyncJob).
     */
    public final void onAction(List movieIds, app.movie.data2.CollectionCategories category) {
        Intrinsics.checkNotNullParameter("category", category);
        Intrinsics.launch(androidx.lifecycle.j0_2.f(this), CoroutineDispatchers.IO, 0, new IdListSyncJob(category, movieIds, this, null), 2);
    }

    /** The watch dialog ticks a list the movie is not in: the link is stored. */
    public final void insert(CategoryMovieEntity categoryMovieEntity) {
        saveCategoryMovie(categoryMovieEntity);
    }

    /** The watch dialog unticks a list the movie is in: the link is dropped. */
    public final void update(CategoryMovieEntity categoryMovieEntity) {
        Intrinsics.checkNotNullParameter("category", categoryMovieEntity);
        Intrinsics.launch(androidx.lifecycle.j0_2.f(this), CoroutineDispatchers.IO, 0, new RemoveLinkJob(this, categoryMovieEntity), 2);
    }

    /**
     * The first visible item is stored under the position key, replacing any earlier value. Each
     * call then posts TRUE to refreshSignal.
     */
    public final void saveScrollPosition(int position, int firstVisibleItem) {
        Integer numValueOf = Integer.valueOf(position);
        Integer numValueOf2 = Integer.valueOf(firstVisibleItem);
        this.scrollPositions.put(numValueOf, numValueOf2);
        this.refreshSignal.i(Boolean.TRUE);
    }

    /**
     * The movie pages of one genre, rebuilt for each Genres filter the view model emits (the same
     * pages the genre screen shows).
     */
    public final v5.f_2 moviesByGenre(int genreId) {
        return a5.i_2.D0(this.genres, new MovieSourceLoader(genreId, null, this));
    }
}
