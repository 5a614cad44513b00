/*
 * A person list driven by the search query. createPagingFlow maps each SearchViewModel query
 * through mapLatest, so a new query drops the page stream of the previous one. onViewCreated adds
 * a StateCollector and a scroll listener on top of the base setup.
 */
package app.movies.flow;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.sync.PersonsFilterLambda;
import app.sync.SearchViewModel;

import collections.KClass;
import collections.Reflection;

import flow.Flow;

import listeners.ScrollListener;

import providers.ExtrasProvider;

import util.Utils;

public final class SearchResultsFragment extends PersonListFragment {
    /**
     * Taken from the activity's store through OwnerLambda 8/9, so the query is shared with other
     * fragments of the same activity.
     */
    public final ViewModelLazy searchViewModel;

    public SearchResultsFragment() {
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(SearchViewModel.class);
        final OwnerLambda storeProducer = new OwnerLambda(8, this);
        final ExtrasProvider extrasProducer = new ExtrasProvider(this, 13);
        this.searchViewModel = new ViewModelLazy(viewModelClass, storeProducer, new OwnerLambda(9, this), extrasProducer);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Utils.checkNotNullParameter("view", view);
        // super must run first, because StateCollector and the scroll listener need the binding
        // and the adapter that it creates.
        super.onViewCreated(view, bundle);
        Utils.launch(com.bumptech.glide.c_2.G(getViewLifecycleOwner()), null, 0, new StateCollector(this, null), 3);
        ((RecyclerView) getBinding().Q).addOnScrollListener(new ScrollListener(3, this));
    }

    @Override
    public final Flow createPagingFlow() {
        SearchViewModel searchViewModel = (SearchViewModel) this.searchViewModel.getValue();
        // Each query value, including the empty string, yields a new flow from
        // PersonsFilterLambda.
        return Utils.mapLatest(searchViewModel.query, new PersonsFilterLambda(null, searchViewModel, 2));
    }
}
