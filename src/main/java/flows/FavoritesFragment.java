/*
 * Favourite-movies screen built on MovieListFragment. It supplies the FavoriteMovies filter type,
 * the title and a paging source mapped from the repository's favorites flow. Its empty state
 * switches between an add prompt and the shared filter prompt. After the base setup it shows the
 * no-results button and watches the movie count through the view lifecycle.
 */
package flows;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LambdaObserver;
import androidx.lifecycle.LiveData;

import app.sync.MovieRepository;
import app.sync.RepositoryTransform;

import intrinsics.Intrinsics;

import app.filter.FilterDefaults;

import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.models.Filter$Type;

public final class FavoritesFragment extends MovieListFragment
{
    @Override
    public final Filter$Type getFilterType()
    {
        return Filter$Type.FavoriteMovies;
    }

    @Override
    public final streams.Flow createPagingSource()
    {
        MovieRepository repository = getMoviesViewModel();
        // Uses the same transform class as PopularFragment, with a different first argument, to
        // map each emission of favoriteMoviesFlow.
        RepositoryTransform flowLambda = new RepositoryTransform(0, null, repository);
        return Intrinsics.mapFlow(repository.favoriteMoviesFlow, flowLambda);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter("view", view);
        // Runs first so the base sets the title, adapter, grid and collectors. The binding already
        // exists from onCreateView.
        super.onViewCreated(view, savedInstanceState);

        // A default favourites filter shows the add-favorites prompt, and a
        // changed one shows the filter prompt.
        updateNoResults(FilterDefaults.forType(Filter$Type.FavoriteMovies).isDefaultSort());

        AppCompatButton noResultsButton = (AppCompatButton) getBinding().noResultsButton;
        Intrinsics.checkNotNullExpressionValue("binding.noResultsButton", noResultsButton);
        // MovieListFragment never changes this button's visibility, so this screen makes it
        // visible itself.
        noResultsButton.setVisibility(View.VISIBLE);

        AppCompatImageView noResultsIcon = (AppCompatImageView) getBinding().noResultsIcon;
        Intrinsics.checkNotNullExpressionValue("binding.noResultsIcon", noResultsIcon);
        Intrinsics.setImageIcon(noResultsIcon, icons.RoundedIcon.gmr_movie_filter.name(), new colors.ColorResource(2131100508), 4);

        LiveData count = getMoviesViewModel().getMovieCount(0);
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed.
        count.observe(getViewLifecycleOwner(), new LambdaObserver(16, new callbacks.FavoriteCallback(this, 0, 2)));
    }

    @Override
    public final String getTitle()
    {
        String title = getString(R.string.favorite);
        Intrinsics.checkNotNullExpressionValue("getString(R.string.favorite)", title);
        return title;
    }

    @Override
    public final void updateNoResults(boolean empty)
    {
        // Replaces the base no-op: true gives the add prompt, and false hands over to
        // showFilterPrompt with this screen's type.
        if (empty)
        {
            ((TextView) getBinding().noResultsText).setText(getString(2131951983));

            AppCompatButton button = (AppCompatButton) getBinding().noResultsButton;
            button.setText(2131951742);
            button.setOnClickListener(
                new com.google.android.material.datepicker.IndexedClickListener(13, this)
            );
        }
        else
            showFilterPrompt(Filter$Type.FavoriteMovies);
    }
}
