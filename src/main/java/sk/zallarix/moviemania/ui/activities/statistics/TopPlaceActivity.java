/*
 * Shows the movies watched at one watch place as a paged list, titled with the place name from the
 * launching intent. getDetailState builds a Pager with pages of 20 over a WatchPlaceMoviesSupplier
 * keyed by the place id. It caches the pager's flow in the repository's view-model scope, so
 * loaded pages survive re-collection while that scope lives.
 */
package sk.zallarix.moviemania.ui.activities.statistics;

import androidx.lifecycle.ViewModelKt;

import coroutinesutil.PagingFlows;

import flowutil.PagingFlow;

import kotlinutil.KotlinUtils;

import kotlinx.coroutines.CoroutineScope;

import app.callbacks.BaseDetailActivity;

import pagingutil.Pager;
import androidx.paging.PagingConfig;
import pagingutil.PagingSourceFactory;

import app.sync.MovieRepository;
import app.sync.WatchPlaceMoviesSupplier;

public final class TopPlaceActivity extends BaseDetailActivity {
    @Override
    public final PagingFlow getDetailState() {
        // A missing extra yields 0 as the place id. Unlike the genre screen, the full long is
        // passed on without narrowing.
        final long longExtra = getIntent().getLongExtra("", 0L);
        final MovieRepository movieViewModel = getMovieViewModel();
        final PagingConfig pagingConfig = new PagingConfig(20);
        final WatchPlaceMoviesSupplier placeMoviesSource = new WatchPlaceMoviesSupplier(movieViewModel, longExtra);
        final Pager pager = new Pager(new PagingSourceFactory(placeMoviesSource, null), null, pagingConfig, null);
        final CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(movieViewModel);
        return PagingFlows.cachedIn(pager.flow, viewModelScope);
    }

    @Override
    public final void initViews() {
        // Title format string filled with the name extra; a missing extra passes null as the
        // argument.
        String string = getString(2131952098, getIntent().getStringExtra("name"));
        KotlinUtils.checkNotNullExpressionValue("getString(R.string.top_p…ingExtra(Constants.NAME))", string);
        KotlinUtils.setActivityTitle(this, string);
    }
}
