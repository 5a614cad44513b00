/*
 * Shows one genre's movies as a paged list and titles the screen with the genre name taken from
 * the launching intent. getDetailState reads the genre id from the intent and builds a Pager over
 * a GenreMoviesSource with pages of 20. It caches the pager's flow in the repository's view-model
 * scope, so the loaded pages are shared across collectors for as long as that scope lives.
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

import viewmodels.GenreMoviesSource;
import app.sync.MovieRepository;

public final class TopGenreActivity extends BaseDetailActivity {
    @Override
    public final PagingFlow getDetailState() {
        // A missing extra yields 0, which is then passed on as the genre id.
        final long longExtra = getIntent().getLongExtra("", 0L);
        final MovieRepository movieViewModel = getMovieViewModel();
        final PagingConfig pagingConfig = new PagingConfig(20);
        // The id is narrowed to int here, so a long outside the int range would wrap.
        final GenreMoviesSource genreMoviesSource = new GenreMoviesSource(movieViewModel, (int) longExtra, 1);
        final Pager pager = new Pager(new PagingSourceFactory(genreMoviesSource, null), null, pagingConfig, null);
        final CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(movieViewModel);
        return PagingFlows.cachedIn(pager.flow, viewModelScope);
    }

    @Override
    public final void initViews() {
        // The name extra is the format argument; if the intent has no name, null is passed into
        // the format.
        String string = getString(2131952097, getIntent().getStringExtra("name"));
        KotlinUtils.checkNotNullExpressionValue("getString(R.string.top_g…ingExtra(Constants.NAME))", string);
        KotlinUtils.setActivityTitle(this, string);
    }
}
