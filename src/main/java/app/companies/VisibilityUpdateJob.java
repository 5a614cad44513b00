/*
 * Coroutine step that takes a paging LoadStates value and sets the visibility of a
 * CompaniesFragment's no-results layout, RecyclerView and progress bar to match it. create copies
 * the incoming states into a fresh job's result field, and invoke runs that job. invokeSuspend
 * then reads the states from the field rather than from its own parameter.
 */
package app.companies;

import app.coroutines.SuspendLambda;
import app.functional.Binary;
import app.sync.SearchViewModel;

import checks.KotlinHelpers;

import kotlin.Unit;

import coroutines.Completion;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.LoadState;
import androidx.paging.LoadStates;

public final class VisibilityUpdateJob extends SuspendLambda implements Binary {
    /**
     * Holds the LoadStates passed to create; invokeSuspend casts it back.
     */
    public Object result;
    public final CompaniesFragment fragment;

    public VisibilityUpdateJob(CompaniesFragment fragment, Completion completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Completion create(Object result, Completion completion) {
        VisibilityUpdateJob job = new VisibilityUpdateJob(fragment, completion);
        job.result = result;
        return job;
    }

    @Override
    public final Object invoke(Object loadStates, Object continuation) {
        return ((VisibilityUpdateJob) create((LoadStates) loadStates, (Completion) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.c_2.p0(result);
        LoadStates loadStates = (LoadStates) this.result;

        boolean isRefreshLoaded = KotlinHelpers.isLoaded(loadStates);
        LinearLayout linearLayout = (LinearLayout) fragment.getBinding().N;
        KotlinHelpers.checkExpression("binding.noResultsLayout", linearLayout);
        // The empty view shows (0, VISIBLE) only when isLoaded reports true, the adapter holds no
        // items and the query is non-empty. For example, a zero-row result with query "ab" shows
        // it, while the same result with an empty query hides it (8, GONE).
        linearLayout.setVisibility(
                isRefreshLoaded &&
                        fragment.getCompaniesAdapter().getItemCount() == 0 &&
                        ((String) ((SearchViewModel) fragment.viewModelLazy3.getValue())
                                .query
                                .getValue())
                                .length() > 0 ? 0 : 8
        );

        RecyclerView recyclerView = (RecyclerView) fragment.getBinding().Q;
        KotlinHelpers.checkExpression("binding.recyclerView", recyclerView);
        // The list needs at least one item and both refresh and prepend in NotLoading, so it stays
        // hidden while either is loading or failed, even if rows remain.
        recyclerView.setVisibility(
                fragment.getCompaniesAdapter().getItemCount() > 0 &&
                        loadStates.getRefresh() instanceof LoadState.NotLoading &&
                        loadStates.getPrepend() instanceof LoadState.NotLoading ? 0 : 8
        );

        ProgressBar progressBar = (ProgressBar) fragment.getBinding().P;
        KotlinHelpers.checkExpression("binding.progressBar", progressBar);
        // The progress bar is the inverse of isRefreshLoaded.
        progressBar.setVisibility(isRefreshLoaded ? 8 : 0);

        return Unit.INSTANCE;
    }
}
