/*
 * Company list screen fed from the companies view model instead of a search. It reuses the base
 * setup, then swaps the no-results text and re-tints the icon. It also shows a labelled button
 * with a click handler and passes a FavoriteCallback for this fragment, together with the view
 * lifecycle owner, to the result of MovieRepository.countForTab(2).
 */
package app.companies;

import app.filter.FragmentViewModelLazy;
import app.movies.FragmentExtrasProducer;
import callbacks.FavoriteCallback;
import app.sync.CompaniesViewModel;
import app.sync.MovieRepository;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.I_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.s0_2;

import com.google.android.material.datepicker.o_2;

import checks.KotlinHelpers;
import collections.ClassRefs;

import flow.DataStream;

import fragment.ViewLifecycleOwner;

import icons.RoundedIcon;

import paging.PageTransform;

import style.ColorResource;

public final class SearchFragment2 extends CompaniesBaseFragment {
    public static final int $stable;

    static {
        $stable = 0;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinHelpers.checkParameter("view", view);
        // Runs first so the binding exists; the text set next replaces the one the base class
        // wrote.
        super.onViewCreated(view, savedInstanceState);
        ((TextView) this.getBinding().O).setText(getString(2131951982));

        AppCompatImageView imageView = (AppCompatImageView) getBinding().M;
        KotlinHelpers.checkExpression("binding.noResultsIcon", imageView);
        KotlinHelpers.applyIconTint(imageView, RoundedIcon.gmr_corporate_fare.name(), new ColorResource(2131100508), 4);

        AppCompatButton appCompatButton = (AppCompatButton) getBinding().L;
        appCompatButton.setText(getString(2131952064));
        appCompatButton.setOnClickListener(new o_2(11, this));
        // 0 is View.VISIBLE, so the button is shown on this screen.
        appCompatButton.setVisibility(0);

        // The countForTab(2) result is handed the view lifecycle owner and a wrapper around a
        // FavoriteCallback built for this fragment.
        I_2 liveData = ((MovieRepository) this.viewModelLazy2.getValue()).countForTab(2);
        ViewLifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        FavoriteCallback observer = new FavoriteCallback(this, 2, 1);
        liveData.e(viewLifecycleOwner, new q0_2(13, observer));
    }

    @Override
    public final DataStream getResultsFlow() {
        CompaniesViewModel viewModel = (CompaniesViewModel) this.viewModelLazy.getValue();
        // Results are derived from the companies view model's favourites filter, not from a search
        // query.
        PageTransform queryFlow = new PageTransform(null, viewModel, 3);
        return KotlinHelpers.toFlow(viewModel.favoriteCompaniesFlow, queryFlow);
    }

    /**
     * The base class has already initialized the inherited viewModelLazy before this body runs, so
     * only the MovieRepository holder is built here.
     */
    public SearchFragment2() {
        this.viewModelLazy2 = new s0_2(
                ClassRefs.of(MovieRepository.class),
                new FragmentViewModelLazy(20, this),
                new FragmentViewModelLazy(21, this),
                new FragmentExtrasProducer(this, 20)
        );
    }

    public final s0_2 viewModelLazy2;
}
