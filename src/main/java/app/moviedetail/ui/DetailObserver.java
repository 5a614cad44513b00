package app.moviedetail.ui;

import app.adapter.GroupedMovieAdapter;
import app.adapter.MovieCardAdapter;

import database.SqlQuery;

import analytics.QueryFactory;

import app.functional.Unary;

import app.movie.data.DatabaseTask;
import app.movie.data.FavoriteProductionCompanyDao;

import app.movie.data2.MovieDetail;

import app.sync.CompaniesViewModel;

import app.tasks.CompanyRelationLoader;

import app.tasks4.ActionRunnable;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import databinding.MovieDetailBinding;

import fragments.ViewOwner;

import mappers.ItemMapper;

import util.Checks;
import util.Lists;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.I_2;
import androidx.lifecycle.O_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.q0_2;

import java.util.List;
import java.util.TreeMap;

import listeners.GenreSelectListener;

/**
 * One class serves several observers, chosen by kind. It always returns Unit.INSTANCE, so callers
 * get no useful result.
 */
public final class DetailObserver extends Lambda<Object> implements Unary {
    public final int kind;
    public final MovieDetailFragment fragment;

    public DetailObserver(MovieDetailFragment movieDetailFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = movieDetailFragment;
    }

    /**
     * Routes a loaded list by kind: 0 persons, 1 collection, 2 similar, and any other kind
     * recommended.
     */
    public final void onListLoaded(List list) {
        MovieDetailFragment movieDetailFragment = this.fragment;
        switch (this.kind) {
            case 0:
                GroupedMovieAdapter personsAdapter = movieDetailFragment.personsAdapter;
                if (personsAdapter != null) {
                    // The runnable is handed to submitList and runs after the new list has been
                    // applied.
                    personsAdapter.submitList(list, new CompanyRelationLoader(movieDetailFragment, 23, list));
                    return;
                } else {
                    Checks.throwUninitialized("personsAdapter");
                    throw null;
                }
            case 1:
                MovieDetailBinding binding = movieDetailFragment.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                View collectionWrap = binding.collectionWrap;
                Checks.checkValue("binding.collectionWrap", collectionWrap);
                Checks.checkValue("list", list);
                // An empty list hides the section (8 is GONE), and nothing else in that section is
                // updated.
                collectionWrap.setVisibility(!list.isEmpty() ? 0 : 8);
                if (!list.isEmpty()) {
                    MovieCardAdapter collectionAdapter = movieDetailFragment.collectionAdapter;
                    if (collectionAdapter == null) {
                        Checks.throwUninitialized("collectionAdapter");
                        throw null;
                    }
                    // Only collection items pass through the mapper before submission; similar and
                    // recommended lists are submitted as they are.
                    collectionAdapter.submit(Lists.mapItems((Iterable) list, new ItemMapper(8)));
                    MovieDetailBinding binding2 = movieDetailFragment.binding;
                    if (binding2 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    View moreMovies = binding2.moreMovies;
                    Checks.checkValue("binding.moreMovies", moreMovies);
                    // moreMovies is only ever made visible here, never hidden, so one non-empty
                    // section keeps it shown even if the other sections are empty.
                    moreMovies.setVisibility(0);
                    MovieDetailBinding binding3 = movieDetailFragment.binding;
                    if (binding3 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    MovieDetail movieDetail = movieDetailFragment.movieDetail;
                    if (movieDetail == null) {
                        Checks.throwUninitialized("movieDetail");
                        throw null;
                    }
                    // Needs movieDetail to be loaded already; otherwise this throws.
                    binding3.collectionTitle.setText(movieDetail.movie.collectionName);
                    MovieDetailBinding binding4 = movieDetailFragment.binding;
                    if (binding4 != null) {
                        // The click listener captures this list, so it is replaced on each
                        // non-empty update.
                        binding4.collectionHeader.setOnClickListener(new GenreSelectListener(movieDetailFragment, 17, list));
                        return;
                    } else {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                }
                return;
            case 2:
                MovieDetailBinding binding5 = movieDetailFragment.binding;
                if (binding5 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                View similarWrap = binding5.similarWrap;
                Checks.checkValue("binding.similarWrap", similarWrap);
                Checks.checkValue("list", list);
                similarWrap.setVisibility(!list.isEmpty() ? 0 : 8);
                if (!list.isEmpty()) {
                    MovieDetailBinding binding6 = movieDetailFragment.binding;
                    if (binding6 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    View moreMovies2 = binding6.moreMovies;
                    Checks.checkValue("binding.moreMovies", moreMovies2);
                    moreMovies2.setVisibility(0);
                    MovieCardAdapter similarAdapter = movieDetailFragment.similarAdapter;
                    if (similarAdapter != null) {
                        similarAdapter.submit(list);
                        return;
                    } else {
                        Checks.throwUninitialized("similarAdapter");
                        throw null;
                    }
                }
                return;
            default:
                MovieDetailBinding binding7 = movieDetailFragment.binding;
                if (binding7 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                View recommendedWrap = binding7.recommendedWrap;
                Checks.checkValue("binding.recommendedWrap", recommendedWrap);
                Checks.checkValue("list", list);
                recommendedWrap.setVisibility(!list.isEmpty() ? 0 : 8);
                if (!list.isEmpty()) {
                    MovieDetailBinding binding8 = movieDetailFragment.binding;
                    if (binding8 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    View moreMovies3 = binding8.moreMovies;
                    Checks.checkValue("binding.moreMovies", moreMovies3);
                    moreMovies3.setVisibility(0);
                    MovieCardAdapter recommendedAdapter = movieDetailFragment.recommendedAdapter;
                    if (recommendedAdapter != null) {
                        recommendedAdapter.submit(list);
                        return;
                    } else {
                        Checks.throwUninitialized("recommendedAdapter");
                        throw null;
                    }
                }
                return;
        }
    }

    // Kinds 0-3 receive lists, kind 4 the loaded movie detail, any other the launch flag
    @Override
    public final Object invoke(Object obj) {
        MovieDetailFragment movieDetailFragment = this.fragment;
        switch (this.kind) {
            case 0:
                onListLoaded((List) obj);
                return Unit.INSTANCE;
            case 1:
                onListLoaded((List) obj);
                return Unit.INSTANCE;
            case 2:
                onListLoaded((List) obj);
                return Unit.INSTANCE;
            case 3:
                onListLoaded((List) obj);
                return Unit.INSTANCE;
            case 4:
                MovieDetail loadedDetail = (MovieDetail) obj;
                // The detail is stored before anything else, because the code below and other
                // observers read movieDetail from the fragment.
                Checks.checkValue("it", loadedDetail);
                movieDetailFragment.movieDetail = loadedDetail;
                // Starts as false and is captured by both the button listener and the companies
                // observer, so they share this one value.
                O_2 hasCompanies = new O_2(Boolean.FALSE);
                MovieDetailBinding binding = movieDetailFragment.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                binding.companiesButton.setOnClickListener(new GenreSelectListener(hasCompanies, 16, movieDetailFragment));
                CompaniesViewModel companiesViewModel = (CompaniesViewModel) movieDetailFragment.tvShowViewModelDelegate.getValue();
                MovieDetail movieDetail = movieDetailFragment.movieDetail;
                if (movieDetail == null) {
                    Checks.throwUninitialized("movieDetail");
                    throw null;
                }
                int movieId = movieDetail.movie.id;
                FavoriteProductionCompanyDao dao = companiesViewModel.database.companyDao();
                TreeMap pool = SqlQuery.pool;
                // The query has exactly one argument, bound below as the movie id.
                SqlQuery query = QueryFactory.acquire("SELECT c.* FROM movie_detail_production_company mc LEFT JOIN production_company c ON mc.production_company_id = pc_id WHERE mc.movie_id = ?",
                        1);
                query.bindLong(1, movieId);
                // The live data re-runs the query whenever any of the three listed tables changes,
                // not only the two that are joined.
                I_2 companies = dao.database.tracker.createLiveData(new String[]{"favorite_production_company", "movie_detail_production_company",
                        "production_company"}, true, new DatabaseTask(dao, query, 2));
                ViewOwner viewOwner = movieDetailFragment.getViewOwner();
                p0_2 companiesObserver = new p0_2(movieDetailFragment, 20, hasCompanies);
                // Tied to the view owner, so updates stop when the fragment's view is destroyed.
                companies.e(viewOwner, new q0_2(14, companiesObserver));
                return Unit.INSTANCE;
            default:
                Boolean launchFlow = (Boolean) obj;
                Checks.checkValue("launchFlow", launchFlow);
                // Acts only on true, and sets the flag back to false afterwards, so the delayed
                // action is posted once per request rather than on every re-delivery.
                if (launchFlow.booleanValue()) {
                    // The action runs on the main thread 150 ms later.
                    new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(25, movieDetailFragment), 150L);
                    int defaultIndex = MovieDetailFragment.DEFAULT_INDEX;
                    movieDetailFragment.getMovieViewModel().launchFlow.k(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }
}
