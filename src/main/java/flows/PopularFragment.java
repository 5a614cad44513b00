/*
 * Popular-movies screen: MovieListFragment with the PopularMovies filter type, the popular title,
 * and a paging source that maps the repository's popularMoviesFlow. It keeps the base's empty
 * no-results handler.
 */
package flows;

import app.sync.MovieRepository;
import app.sync.RepositoryTransform;

import intrinsics.Intrinsics;

import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.models.Filter$Type;

public final class PopularFragment extends MovieListFragment
{
    @Override
    public final Filter$Type getFilterType()
    {
        return Filter$Type.PopularMovies;
    }

    @Override
    public final streams.Flow createPagingSource()
    {
        MovieRepository repository = getMoviesViewModel();
        // Same transform class as FavoritesFragment, with first argument 4 instead of 0.
        RepositoryTransform flowLambda = new RepositoryTransform(4, null, repository);
        return Intrinsics.mapFlow(repository.popularMoviesFlow, flowLambda);
    }

    @Override
    public final String getTitle()
    {
        String title = getString(R.string.popular);
        Intrinsics.checkNotNullExpressionValue("getString(R.string.popular)", title);
        return title;
    }
}
