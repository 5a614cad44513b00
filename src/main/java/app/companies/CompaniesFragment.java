/*
 * Company search screen whose results follow the SearchViewModel query. On top of the base setup
 * it launches one more collector and adds a scroll listener to the list.
 */
package app.companies;

import listeners.ScrollListener;
import app.sync.SearchViewModel;
import app.sync.LoadPageLambda;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.s0_2;
import androidx.recyclerview.widget.RecyclerView;

import checks.KotlinHelpers;
import collections.ClassRefs;

import flow.DataStream;

import app.filter.FragmentViewModelLazy;
import app.movies.FragmentExtrasProducer;

public final class CompaniesFragment extends CompaniesBaseFragment {
    @Override
    public final DataStream getResultsFlow() {
        SearchViewModel viewModel = (SearchViewModel) viewModelLazy3.getValue();
        LoadPageLambda queryFlow = new LoadPageLambda(viewModel, 2);
        // The query stream goes to KotlinHelpers.toFlow together with a LoadPageLambda over the
        // same view model, so results are derived from that query.
        return KotlinHelpers.toFlow(viewModel.query, queryFlow);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinHelpers.checkParameter("view", view);
        // Must run first, because it creates the binding and adapter that the collector and scroll
        // listener below depend on.
        super.onViewCreated(view, savedInstanceState);
        KotlinHelpers.launch(com.bumptech.glide.c_2.G(getViewLifecycleOwner()), null, 0, new GenresSourceCollector(this, null), 3);

        RecyclerView recyclerView = (RecyclerView) getBinding().Q;
        recyclerView.addOnScrollListener(new ScrollListener(1, this));
    }

    /**
     * Also read by VisibilityUpdateJob, which checks the current query before showing the
     * no-results layout.
     */
    public final s0_2 viewModelLazy3 = new s0_2(
            ClassRefs.of(SearchViewModel.class),
            new FragmentViewModelLazy(24, this),
            new FragmentViewModelLazy(25, this),
            new FragmentExtrasProducer(this, 22)
    );
}
