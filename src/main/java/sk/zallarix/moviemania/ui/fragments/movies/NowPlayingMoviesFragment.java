/*
 * Supplies the shared movie-list screen with now-playing movies. The filter type and localized
 * title identify the list. The paged data comes from handing the repository's nowPlaying stream to
 * Checks.mapLatest, together with a RepositoryTransform bound to that same repository.
 */
package sk.zallarix.moviemania.ui.fragments.movies;

import app.sync.MovieRepository;
import app.sync.RepositoryTransform;

import flows.MovieListFragment;

import kotlinx.coroutines.flow.Flow;

import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.models.Filter$Type;

import util.Checks;

public final class NowPlayingMoviesFragment extends MovieListFragment {

    @Override
    public final Filter$Type getFilterType() {
        return Filter$Type.NowPlaying;
    }

    @Override
    public final String getTitle() {
        String title = getString(R.string.now_playing);
        return title;
    }

    @Override
    public final streams.Flow createPagingSource() {
        MovieRepository repository = getMoviesViewModel();
        return Checks.mapLatest(repository.nowPlaying, new RepositoryTransform(3, null, repository));
    }
}
