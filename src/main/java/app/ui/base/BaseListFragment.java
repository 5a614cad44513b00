/*
 * Base activity that shows a vertical list of sections for a MovieRepository view model, with its
 * items supplied by subclasses through createItemsLiveData. onCreate attaches the binding's root
 * and installs its toolbar. It then builds a SectionAdapter on the view model and wires the list,
 * the subclass's items and the view model's item events together.
 */
package app.ui.base;

import app.binding.LazyBinding;
import app.binding.ScreenBinding;

import app.callbacks.BaseActivity;
import app.callbacks.ControllerProvider;
import app.callbacks.OwnerLambda;

import app.core.DispatchLambda;
import app.core.MultiLambda;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.M_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.q0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SectionAdapter;

import app.sync.MovieRepository;

import app.util.Intrinsics;

import collections.Reflection;

public abstract class BaseListFragment extends BaseActivity {

    public final LazyBinding binding$delegate = new LazyBinding(new DispatchLambda(17, this));
    /**
     * onCreate resolves this once and uses the same MovieRepository for both the adapter and the
     * item observer.
     */
    public final ViewModelLazy viewModel$delegate;

    public BaseListFragment() {
        OwnerLambda ownerLambda = new OwnerLambda(this, 24);
        OwnerLambda ownerLambda2 = new OwnerLambda(this, 25);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MovieRepository.class), ownerLambda2, ownerLambda, new ControllerProvider(this, 12));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        LazyBinding lazyBinding = this.binding$delegate;
        // super.onCreate runs before setContentView, so the base class's setup comes before the
        // binding's root is attached.
        super.onCreate(bundle);
        setContentView(((ScreenBinding) lazyBinding.getValue()).root);
        Toolbar toolbar = ((ScreenBinding) lazyBinding.getValue()).toolbar;
        Intrinsics.checkNotNullExpressionValue("binding.toolbar", toolbar);
        setupToolbar(toolbar, false);
        int i = 0;
        int i2 = 1;
        SectionAdapter sectionAdapter = new SectionAdapter((MovieRepository) viewModel$delegate.getValue(), i);
        RecyclerView recyclerView = ((ScreenBinding) lazyBinding.getValue()).recyclerView;
        // Orientation 1 is vertical, and the final false keeps the items in normal, non-reversed
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), i2, false));
        recyclerView.setAdapter(sectionAdapter);
        // Feed the adapter from the subclass's items and react to item clicks
        createItemsLiveData().e(this, new q0_2(5, new MultiLambda(19, sectionAdapter)));
        ((MovieRepository) viewModel$delegate.getValue()).observeItems(this, new ItemClickObserver(i, this));
    }

    /**
     * Subclasses return the item source for the list; it is requested once per onCreate.
     */
    public abstract M_2 createItemsLiveData();
}
