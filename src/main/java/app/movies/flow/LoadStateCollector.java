/*
 * A two-argument suspend lambda that receives a paging CombinedLoadStates and sets the visibility
 * of three SearchResultsFragment views: the no-results layout, the recycler view and the progress
 * bar. create stores the incoming states in value, and invokeSuspend reads them back, so the body
 * only works on an instance made by create. invoke does both steps at once and runs the body
 * straight away.
 */
package app.movies.flow;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.functional.Binary;
import app.sync.SearchViewModel;

import core.Unit;

import kotlin.coroutines.context.Continuation;

import lambdas.SuspendLambda;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState.NotLoading;

import util.Utils;

public final class LoadStateCollector extends SuspendLambda implements Binary {
    /**
     * Holds the CombinedLoadStates passed to create; invokeSuspend casts it back.
     */
    public Object value;
    public final SearchResultsFragment fragment;

    public LoadStateCollector(SearchResultsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        LoadStateCollector loadStateCollector = new LoadStateCollector(fragment, continuation);
        loadStateCollector.value = o;
        return loadStateCollector;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // A fresh instance is made for each emission, so no state is carried from one load-state
        // update to the next.
        LoadStateCollector loadStateCollector = (LoadStateCollector) create((CombinedLoadStates) o, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        loadStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.p0(obj);
        CombinedLoadStates combinedLoadStates = (CombinedLoadStates) this.value;
        boolean isIdle = Utils.isIdle(combinedLoadStates);
        SearchResultsFragment searchResultsFragment = this.fragment;
        LinearLayout linearLayout = (LinearLayout) searchResultsFragment.getBinding().N;
        Utils.checkNotNullExpressionValue("binding.noResultsLayout", linearLayout);
        // The layout is visible (0) only when isIdle is true, the adapter has zero items and the
        // query is non-empty; otherwise it is GONE (8). Example: idle with 0 items and query ""
        // gives GONE, so an empty search shows no message.
        linearLayout.setVisibility(((isIdle && searchResultsFragment.getPersonsAdapter().getItemCount() == 0 && ((String) ((SearchViewModel) searchResultsFragment.searchViewModel.getValue()).query.getValue()).length() > 0) ? 1 : 0) != 0 ? 0 : 8);
        RecyclerView recyclerView = (RecyclerView) searchResultsFragment.getBinding().Q;
        Utils.checkNotNullExpressionValue("binding.recyclerView", recyclerView);
        // Visible only with at least one item and with both refresh and append NotLoading.
        // Example: 5 items while an append is still loading gives GONE.
        recyclerView.setVisibility(searchResultsFragment.getPersonsAdapter().getItemCount() > 0 && (combinedLoadStates.getRefresh() instanceof NotLoading) && (combinedLoadStates.getAppend() instanceof NotLoading) ? 0 : 8);
        ProgressBar progressBar = (ProgressBar) searchResultsFragment.getBinding().P;
        Utils.checkNotNullExpressionValue("binding.progressBar", progressBar);
        // The exact inverse of isIdle: the progress bar is hidden when idle and shown otherwise.
        progressBar.setVisibility(isIdle ? 8 : 0);
        return Unit.INSTANCE;
    }
}
