/*
 * Base for the people lists. It inflates the list layout, owns the binding and the
 * MainListAdapter, and sets up a vertical RecyclerView with an empty-state icon. Subclasses supply
 * the data through createPagingFlow, and onViewCreated launches two collectors that receive this
 * fragment. PeopleViewModel comes from the activity's store through OwnerLambda 4/5, so every
 * subclass in one activity shares one instance. getBinding works only after onCreateView, and
 * getPersonsAdapter only after onViewCreated.
 */
package app.movies.flow;

import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MainListAdapter;

import app.sync.PeopleViewModel;
import app.sync.SearchViewModel;

import collections.KClass;
import collections.Reflection;

import colors.ColorResource;

import flow.Flow;

import fragment.BaseFragment;

import icons.MaterialIcon;

import providers.ExtrasProvider;

import util.Utils;

public abstract class PersonListFragment extends BaseFragment {
    public b_2 binding;
    public MainListAdapter personsAdapter;
    /**
     * Activity-scoped through OwnerLambda codes 4 and 5, and resolved on the first getValue call.
     */
    public final ViewModelLazy peopleViewModel;

    public PersonListFragment() {
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(PeopleViewModel.class);
        final OwnerLambda ownerProducer = new OwnerLambda(4, this);
        final ExtrasProvider extrasProducer = new ExtrasProvider(this, 11);
        this.peopleViewModel = new ViewModelLazy(viewModelClass, ownerProducer, new OwnerLambda(5, this), extrasProducer);
        Reflection.getOrCreateKotlinClass(SearchViewModel.class);
    }

    /**
     * Each subclass decides what the list pages over, such as a filter, a search query or a fixed
     * Pager.
     */
    public abstract Flow createPagingFlow();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Utils.checkNotNullParameter("inflater", layoutInflater);
        // binding is assigned before getBinding is called on the next line, so that call cannot
        // throw.
        this.binding = b_2.b(layoutInflater.inflate(2131492937, viewGroup, false));
        ConstraintLayout constraintLayout = (ConstraintLayout) getBinding().J;
        Utils.checkNotNullExpressionValue("binding.root", constraintLayout);
        return constraintLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Utils.checkNotNullParameter("view", view);
        // A new adapter is made for every view, replacing the one from any earlier view of this
        // fragment.
        this.personsAdapter = new MainListAdapter((PeopleViewModel) this.peopleViewModel.getValue(), 0);
        RecyclerView recyclerView = (RecyclerView) getBinding().Q;
        recyclerView.setAdapter(getPersonsAdapter());
        getRequiredContext();
        // Orientation 1 is vertical, and false means the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        AppCompatImageView appCompatImageView = (AppCompatImageView) getBinding().M;
        Utils.checkNotNullExpressionValue("binding.noResultsIcon", appCompatImageView);
        Utils.showEmpty(appCompatImageView, MaterialIcon.gmr_face.name(), new ColorResource(2131100508), 4);
        // Both collectors start after the adapter is attached, so getPersonsAdapter works inside
        // them. Their scope is taken from the view lifecycle owner.
        Utils.launch(com.bumptech.glide.c_2.G(getViewLifecycleOwner()), null, 0, new LoadingStartedCollector(this, null), 3);
        Utils.launch(com.bumptech.glide.c_2.G(getViewLifecycleOwner()), null, 0, new ResultCollector(this, null), 3);
    }

    /**
     * Throws an uninitialized-property exception if onCreateView has not run yet.
     */
    public final b_2 getBinding() {
        b_2 b = this.binding;
        if (b != null) {
            return b;
        }
        Utils.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Throws if it is called before onViewCreated has created the adapter.
     */
    public final MainListAdapter getPersonsAdapter() {
        MainListAdapter personsAdapter = this.personsAdapter;
        if (personsAdapter != null) {
            return personsAdapter;
        }
        Utils.throwUninitializedPropertyAccessException("personsAdapter");
        throw null;
    }
}
