/*
 * Shared base for company list screens whose rows come from a MainListAdapter built on
 * CompaniesViewModel. onCreateView inflates the layout and stores the result in bindingHolder.
 * onViewCreated then fills the empty-state text and icon, builds the adapter, attaches it to the
 * RecyclerView and launches two collectors. Subclasses supply getResultsFlow as the source of
 * results. getBinding throws until onCreateView has run, and getCompaniesAdapter throws until
 * onViewCreated has run, so both lifecycle calls must come before either accessor is used.
 */
package app.companies;

import app.adapter.MainListAdapter;
import app.sync.CompaniesViewModel;

import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.s0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import checks.KotlinHelpers;
import collections.ClassRefs;

import flow.DataStream;

import fragment.BaseFragment;

import icons.RoundedIcon;

import style.ColorResource;

import app.filter.FragmentViewModelLazy;
import app.movies.FragmentExtrasProducer;

public abstract class CompaniesBaseFragment extends BaseFragment {
    /**
     * Set in onCreateView and read only through getBinding, which throws while it is still null.
     */
    public b_2 bindingHolder;

    public MainListAdapter companiesAdapter;

    public abstract DataStream getResultsFlow();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        KotlinHelpers.checkParameter("inflater", inflater);
        bindingHolder = b_2.b(inflater.inflate(2131492937, container, false));
        ConstraintLayout root = (ConstraintLayout) getBinding().J;
        KotlinHelpers.checkExpression("binding.root", root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinHelpers.checkParameter("view", view);
        ((TextView) getBinding().O).setText(getString(2131951988));

        AppCompatImageView imageView = (AppCompatImageView) getBinding().M;
        KotlinHelpers.checkExpression("binding.noResultsIcon", imageView);
        KotlinHelpers.applyIconTint(imageView, RoundedIcon.gmr_corporate_fare.name(), new ColorResource(2131100508), 4);

        CompaniesViewModel viewModel = (CompaniesViewModel) viewModelLazy.getValue();
        // The adapter is created here rather than at construction, so anything calling
        // getCompaniesAdapter earlier fails.
        companiesAdapter = new MainListAdapter(viewModel, 1);

        RecyclerView recyclerView = (RecyclerView) getBinding().Q;
        recyclerView.setAdapter(getCompaniesAdapter());
        requireContext();
        // Orientation 1 is vertical and false keeps the order unreversed, so items run top to
        // bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));

        // Both collectors are handed this fragment and are launched with a value taken from the
        // view lifecycle owner, not the fragment itself.
        KotlinHelpers.launch(com.bumptech.glide.c_2.G(getViewLifecycleOwner()), null, 0, new GenresResumedCollector(this, null), 3);
        KotlinHelpers.launch(com.bumptech.glide.c_2.G(getViewLifecycleOwner()), null, 0, new GenresFlowCollector(this, null), 3);
    }

    /**
     * Built from CompaniesViewModel's class reference, two FragmentViewModelLazy suppliers and an
     * extras producer; callers cast getValue to CompaniesViewModel.
     */
    public final s0_2 viewModelLazy = new s0_2(
            ClassRefs.of(CompaniesViewModel.class),
            new FragmentViewModelLazy(22, this),
            new FragmentViewModelLazy(23, this),
            new FragmentExtrasProducer(this, 21)
    );

    public final b_2 getBinding() {
        b_2 binding = bindingHolder;
        if (binding != null) return binding;
        KotlinHelpers.throwUninitialized("binding");
        throw null;
    }

    public final MainListAdapter getCompaniesAdapter() {
        MainListAdapter adapter = companiesAdapter;
        if (adapter != null) return adapter;
        KotlinHelpers.throwUninitialized("companiesAdapter");
        throw null;
    }
}
