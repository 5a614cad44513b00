/*
 * Tab screen for search that keeps one lazily created SearchViewModel under three field names.
 * After the view is created it adds a SearchObserver menu provider tied to the view lifecycle.
 * Switching tabs updates the search hint with the selected tab's title when a search view exists,
 * and always clears the filter state.
 */
package sk.zallarix.moviemania.ui.fragments;

import app.adapter.CategoryTabsAdapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelLazy;

import extras.ExtrasProducer;

import fragmentlib.SearchObserver;

import kotlinutil.KotlinUtils;

import producers.ViewModelProducers;

import reflection.KClass;
import reflection.Reflection;

import app.genres.collect.TabbedFragment;

import app.sync.SearchViewModel;

public final class SearchFragment extends TabbedFragment {
    /**
     * Bound to the main looper, so any work posted through it runs on the UI thread.
     */
    public final Handler handler;
    /**
     * Set from outside this class and may still be null when a tab is selected, so selectTab
     * checks it first.
     */
    public SearchView searchView;
    public final ViewModelLazy searchViewModel;

    /** The search view model under the names the hubs read (same as searchViewModel). */
    public final ViewModelLazy viewModelLazy;
    /**
     * Third alias of the same lazy; all three fields resolve to one SearchViewModel instance.
     */
    public final ViewModelLazy viewModel3;

    public SearchFragment() {
        KClass kClass = Reflection.getOrCreateKotlinClass(SearchViewModel.class);
        ViewModelProducers storeProducer = new ViewModelProducers(15, this);
        ExtrasProducer extrasProducer = new ExtrasProducer(this, 18);
        ViewModelProducers factoryProducer = new ViewModelProducers(16, this);
        this.searchViewModel = new ViewModelLazy(kClass, storeProducer, factoryProducer, extrasProducer);
        // The aliases copy the reference to the lazy, not a value, so the instance is created only
        // once, whichever field is read first.
        this.viewModelLazy = this.searchViewModel;
        this.viewModel3 = this.searchViewModel;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        KotlinUtils.checkNotNullParameter("view", view);
        super.onViewCreated(view, bundle);
        // Passing the view lifecycle owner removes the menu provider when the view is destroyed,
        // so recreating the view does not stack providers.
        requireActivity().addMenuProvider(new SearchObserver(1, this), getViewLifecycleOwner());
    }

    /** getString with format arguments, under the name the hub (TypedHolder) calls. */
    public final String getFormattedString(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    @Override
    public final void initViews() {
        // Variant 2 of the tab adapter; the base class builds the tabs from this and titleResId.
        this.adapter = new CategoryTabsAdapter(requireActivity(), 2);
        this.titleResId = 2131952067;
    }

    /**
     * Search has no filter, so the filter action does nothing here.
     */
    @Override
    public final void onFilterClick() {
    }

    @Override
    public final void selectTab(int i) {
        SearchView searchView = this.searchView;
        if (searchView != null) {
            // The hint resource is formatted with the selected tab's title, which is looked up
            // from the index through TabbedFragment.getTitleResId.
            searchView.setQueryHint(getString(2131952066, getString(TabbedFragment.getTitleResId(i))));
        }
        // Runs on every tab switch, even when searchView is null.
        getMainState().filterState.setValue(null);
    }
}
