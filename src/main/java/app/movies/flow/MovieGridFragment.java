/*
 * Shows a three-column image grid for the person held in PeopleViewModel. onCreateView inflates
 * the list layout and keeps the binding. onViewCreated runs only when a person is set. It attaches
 * a MultiTypeAdapter built on the view model, sets the empty-state icon, and turns a
 * PersonListLambda for that person into LiveData. That LiveData is observed for the view's
 * lifetime with a handler that gets this fragment and the adapter. A PersonItemObserver for the
 * same person is also registered on the view model.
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
import androidx.lifecycle.p0_2;
import androidx.lifecycle.q0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapter.MultiTypeAdapter;

import app.movie.entity.Person;
import app.moviedetail.ui.StoreProvider;
import app.sync.PeopleViewModel;
import app.sync.PersonListLambda;

import collections.KClass;
import collections.Reflection;

import colors.ColorResource;

import fragment.BaseFragment;

import icons.MaterialIcon;

import providers.ExtrasProvider;

import streams.PagingFlows;

import util.Utils;

public final class MovieGridFragment extends BaseFragment {
    public b_2 binding;
    public final ViewModelLazy viewModel;
    public final ArrayList items;

    public MovieGridFragment() {
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(PeopleViewModel.class);
        final ExtrasProvider extrasProducer = new ExtrasProvider(this, 8);
        // No lookup happens here; the view model is resolved on the first getValue call.
        this.viewModel = new ViewModelLazy(viewModelClass, new StoreProvider(28, this), new StoreProvider(29, this), extrasProducer);
        this.items = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Utils.checkNotNullParameter("inflater", layoutInflater);
        b_2 listBinding = b_2.b(layoutInflater.inflate(2131492937, viewGroup, false));
        this.binding = listBinding;
        ConstraintLayout constraintLayout = (ConstraintLayout) listBinding.J;
        Utils.checkNotNullExpressionValue("binding.root", constraintLayout);
        return constraintLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Utils.checkNotNullParameter("view", view);
        Person person = ((PeopleViewModel) this.viewModel.getValue()).person;
        // Without a person nothing is attached, and the grid stays as inflated.
        if (person != null) {
            MultiTypeAdapter imageGridAdapter = new MultiTypeAdapter((PeopleViewModel) this.viewModel.getValue(), 1);
            b_2 listBinding = this.binding;
            // The fragment lifecycle runs onViewCreated after onCreateView, so binding is normally
            // set; the throw covers a null binding.
            if (listBinding == null) {
                Utils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) listBinding.Q;
            recyclerView.setAdapter(imageGridAdapter);
            getRequiredContext();
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
            // Lets RecyclerView skip re-measuring itself when only the adapter's contents change.
            recyclerView.setHasFixedSize(true);
            b_2 listBinding2 = this.binding;
            if (listBinding2 == null) {
                Utils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatImageView appCompatImageView = (AppCompatImageView) listBinding2.M;
            Utils.checkNotNullExpressionValue("binding.noResultsIcon", appCompatImageView);
            Utils.showEmpty(appCompatImageView, MaterialIcon.gmr_image_search.name(), new ColorResource(2131100508), 4);
            // The handler chain is built from this fragment and the adapter, and it is tied to the
            // view lifecycle owner, so updates stop when the view is destroyed.
            PagingFlows.asLiveData(new PersonListLambda((PeopleViewModel) this.viewModel.getValue(), person, null)).e(getViewLifecycleOwner(), new q0_2(20, new p0_2(this, 21, imageGridAdapter)));
            ((PeopleViewModel) this.viewModel.getValue()).observe(getViewLifecycleOwner(), new PersonItemObserver(this, person));
        }
    }
}
