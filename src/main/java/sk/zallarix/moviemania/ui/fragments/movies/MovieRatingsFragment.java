/*
 * Gives the shared movie-list screen a list of the user's movie ratings. It selects the MovieRate
 * filter type and builds the paged data from the repository's movieRateFilter stream. When the
 * list is empty it replaces the base empty state with a login prompt. The button for that prompt
 * is hidden in onViewCreated and revealed by updateNoResults.
 */
package sk.zallarix.moviemania.ui.fragments.movies;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.sync.MovieRepository;
import app.sync.RepositoryTransform;

import com.google.android.material.datepicker.o_2;

import flows.MovieListFragment;

import kotlinx.coroutines.flow.Flow;

import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.models.Filter$Type;

import util.Checks;

public final class MovieRatingsFragment extends MovieListFragment {

    @Override
    public final Filter$Type getFilterType() {
        return Filter$Type.MovieRate;
    }

    @Override
    public final String getTitle() {
        return "";
    }

    @Override
    public final streams.Flow createPagingSource() {
        MovieRepository repository = getMoviesViewModel();
        // The transform is built around the same repository whose movieRateFilter stream it
        // receives, and Checks.mapLatest joins the two into the flow the base class pages.
        return Checks.mapLatest(repository.movieRateFilter, new RepositoryTransform(2, null, repository));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The no-results button starts hidden. updateNoResults sets its text and click handler and
        // makes it visible when the empty state is shown.
        AppCompatButton appCompatButton = (AppCompatButton) getBinding().noResultsButton;
        Checks.hide(appCompatButton);
    }

    @Override
    public final void updateNoResults(boolean show) {
        // When shown, the empty state asks the user to log in to save ratings and turns the hidden
        // button into a visible login link. Otherwise the base filter prompt for MovieRate takes
        // over.
        if (show) {
            ((TextView) getBinding().noResultsText).setText(R.string.login_to_cinemama_to_save_your_ratings);
            AppCompatButton fillButton = (AppCompatButton) getBinding().noResultsButton;
            fillButton.setText(R.string.login_here);
            o_2 onClickListener = new o_2(13, this);
            fillButton.setOnClickListener(onClickListener);
            fillButton.setVisibility(View.VISIBLE);
        } else {
            showFilterPrompt(Filter$Type.MovieRate);
        }
    }
}
