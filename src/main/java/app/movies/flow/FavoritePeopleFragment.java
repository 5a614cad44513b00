/*
 * Shows the shared people list filtered to favorite people. It runs the base setup first, then
 * resets the PeopleViewModel filter state to the FavoritePeople defaults, so the paging flow from
 * createPagingFlow, which re-maps on every filter change, loads that filter. It also sets a
 * heading text and reveals a button whose click handler gets this fragment. Finally it observes a
 * tab count from MovieRepository for as long as the view lives.
 */
package app.movies.flow;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.q0_2;

import app.moviedetail.ui.StoreProvider;
import app.sync.MovieRepository;
import app.sync.PeopleViewModel;

import callbacks.FavoriteCallback;

import collections.KClass;
import collections.Reflection;

import app.filter.FilterDefaults;

import flow.Flow;

import paging.FilterPagingLambda;

import providers.ExtrasProvider;

import sk.zallarix.moviemania.models.Filter$Type;

import util.Utils;

public final class FavoritePeopleFragment extends PersonListFragment {
    /**
     * Resolved lazily on the first getValue call, with its store and factory from StoreProvider
     * and its extras from ExtrasProvider, so the constructor does no lookup.
     */
    public final ViewModelLazy favoritesViewModel;

    public FavoritePeopleFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MovieRepository.class);
        StoreProvider storeProducer = new StoreProvider(26, this);
        ExtrasProvider extrasProducer = new ExtrasProvider(this, 7);
        StoreProvider factoryProducer = new StoreProvider(27, this);
        this.favoritesViewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Utils.checkNotNullParameter("view", view);
        // super must run first, because it creates the binding and the adapter that getBinding and
        // the lines below rely on.
        super.onViewCreated(view, bundle);
        ((PeopleViewModel) this.peopleViewModel.getValue()).filterState.setValue(FilterDefaults.forType(Filter$Type.FavoritePeople));
        ((TextView) getBinding().O).setText(getString(2131951984));
        // The button's text and listener are set here, and visibility 0 is View.VISIBLE, so the
        // button is shown on this screen.
        AppCompatButton appCompatButton = (AppCompatButton) getBinding().L;
        appCompatButton.setText(2131951743);
        appCompatButton.setVisibility(0);
        appCompatButton.setOnClickListener(new com.google.android.material.datepicker.o_2(14, this));
        ((MovieRepository) this.favoritesViewModel.getValue()).countForTab(1).e(getViewLifecycleOwner(), new q0_2(19, new FavoriteCallback(this, 1, 5)));
    }

    @Override
    public final Flow createPagingFlow() {
        PeopleViewModel peopleViewModel = (PeopleViewModel) this.peopleViewModel.getValue();
        // mapLatest restarts FilterPagingLambda for each filterState value and drops the work for
        // the previous one, so whichever filter is current, including the defaults set in
        // onViewCreated, drives the pages.
        return Utils.mapLatest(peopleViewModel.filterState, new FilterPagingLambda(null, peopleViewModel, 2));
    }
}
