/*
 * Shows a three-column grid for the person held in PeopleViewModel. Both view models come from the
 * hosting activity's store through OwnerLambda, so they are the same instances that other
 * fragments of that activity see. onCreateView inflates the list layout and keeps the binding.
 * onViewCreated fills the heading with the person's name, sets the empty-state icon and attaches a
 * MainListAdapter built on MovieRepository. It then starts two collectors keyed to the view
 * lifecycle owner and subscribes to repository events. With no person set, the inflated view is
 * left unbound.
 */
package app.movies.flow;

import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MainListAdapter;

import app.movie.entity.Person;
import app.sync.MovieRepository;
import app.sync.PeopleViewModel;

import collections.Reflection;

import colors.ColorResource;

import fragment.BaseFragment;

import icons.MaterialIcon;

import app.ui.base.ItemClickObserver;

import providers.ExtrasProvider;

import util.Utils;

public final class FilterGridFragment extends BaseFragment {
    /**
     * Assigned in onCreateView and null before that; every read below checks for null and throws
     * an uninitialized-property exception when it is missing.
     */
    public b_2 binding;
    public final ViewModelLazy personViewModel;
    public final ViewModelLazy filterViewModel;

    public FilterGridFragment() {
        final collections.KClass viewModelClass = Reflection.getOrCreateKotlinClass(PeopleViewModel.class);
        // OwnerLambda codes 0 and 1 return the activity's ViewModelStore and its default factory,
        // which scopes this view model to the activity.
        final OwnerLambda storeProducer0 = new OwnerLambda(0, this);
        final ExtrasProvider extrasProducer1 = new ExtrasProvider(this, 9);
        this.personViewModel = new ViewModelLazy(viewModelClass, storeProducer0, new OwnerLambda(1, this), extrasProducer1);
        final collections.KClass filterClass = Reflection.getOrCreateKotlinClass(MovieRepository.class);
        // Codes 2 and 3 give the same activity store and factory for MovieRepository.
        final OwnerLambda storeProducer2 = new OwnerLambda(2, this);
        final ExtrasProvider extrasProducer3 = new ExtrasProvider(this, 10);
        this.filterViewModel = new ViewModelLazy(filterClass, storeProducer2, new OwnerLambda(3, this), extrasProducer3);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Utils.checkNotNullParameter("inflater", layoutInflater);
        // Passing false leaves attaching to the container, which adds the returned root itself.
        b_2 listBinding = b_2.b(layoutInflater.inflate(2131492937, viewGroup, false));
        this.binding = listBinding;
        ConstraintLayout constraintLayout = (ConstraintLayout) listBinding.J;
        Utils.checkNotNullExpressionValue("binding.root", constraintLayout);
        return constraintLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Utils.checkNotNullParameter("view", view);
        Person person = ((PeopleViewModel) this.personViewModel.getValue()).person;
        if (person != null) {
            b_2 listBinding = this.binding;
            // binding is read again before each use; the three throw branches at the end run only
            // when it was never set.
            if (listBinding != null) {
                ((TextView) listBinding.O).setText(getString(2131951985, person.name));
                b_2 listBinding2 = this.binding;
                if (listBinding2 != null) {
                    AppCompatImageView appCompatImageView = (AppCompatImageView) listBinding2.M;
                    Utils.checkNotNullExpressionValue("binding.noResultsIcon", appCompatImageView);
                    Utils.showEmpty(appCompatImageView, MaterialIcon.gmr_movie_filter.name(), new ColorResource(2131100508), 4);
                    MainListAdapter personItemAdapter = new MainListAdapter((MovieRepository) this.filterViewModel.getValue());
                    b_2 listBinding3 = this.binding;
                    if (listBinding3 != null) {
                        RecyclerView recyclerView = (RecyclerView) listBinding3.Q;
                        recyclerView.setAdapter(personItemAdapter);
                        getRequiredContext();
                        // Three spans per row.
                        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
                        // StartedCollector gets this fragment, the person and the adapter, and
                        // ResourceCollector gets the adapter and this fragment. Both are launched
                        // in a scope taken from the view lifecycle owner, not from the fragment.
                        Utils.launch(com.bumptech.glide.c_2.G(getViewLifecycleOwner()), null, 0, new StartedCollector(this, person, personItemAdapter, null), 3);
                        Utils.launch(com.bumptech.glide.c_2.G(getViewLifecycleOwner()), null, 0, new ResourceCollector(personItemAdapter, this, null), 3);
                        ((MovieRepository) this.filterViewModel.getValue()).observeEvents(getViewLifecycleOwner(), new ItemClickObserver(6, this));
                        // The return keeps control out of the throw statements below, which are
                        // only for a missing binding.
                        return;
                    }
                    Utils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Utils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Utils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
