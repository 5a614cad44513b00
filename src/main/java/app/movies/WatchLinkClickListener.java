/*
 * Opens an outside page about one movie through the fragment's CustomTabsHelper. Type 0 opens the
 * movie's TMDB watch page for the locale of the first loaded provider, and any other type opens a
 * JustWatch search for the movie's title.
 */
package app.movies;

import app.movie.entity.MovieDetailEntity;
import app.movie.entity.MovieProviderEntity;
import app.sync.MovieRepository;

import android.view.View;

import java.net.URLEncoder;

public final class WatchLinkClickListener
  implements View.OnClickListener
{
  public final WatchOptionsFragment fragment;
  public final MovieDetailEntity movie;
  public final int type;
  
  // region Lifecycle
  
  public WatchLinkClickListener(WatchOptionsFragment owner, MovieDetailEntity movie, int type)
  {
    this.fragment = owner;
    this.movie = movie;
    this.type = type;
  }
  
  // endregion
  
  // region Listeners
  
  @Override
  public final void onClick(View link)
  {
    try
    {
      switch (type)
      {
        case 0:
          // Needs at least one provider loaded; the first one's locale picks the region.
          final String countryCode = ((MovieProviderEntity) ((MovieRepository) fragment.viewModel
            .getValue()).providers.get(0)).locale;
        
          final String localeRef =
            "https://www.themoviedb.org/movie/" + movie.movieId + "/watch?locale=" + countryCode;
        
          fragment.chromeTabs.openUrl(localeRef);
          break;
        default:
          // The title is URL-encoded, so "Star Wars" becomes Star+Wars; encode declares a checked
          // exception, hence the catch below.
          final String justWatchRef = "https://www.justwatch.com/us/search?content_type=movie&q="
            + URLEncoder.encode(movie.title, "UTF-8");
        
          fragment.chromeTabs.openUrl(justWatchRef);
          break;
      }
    }
    catch (Throwable thrown)
    {
      // sneakyThrow never returns; the throw lets the compiler treat this path as ending.
      throw sneakyThrow(thrown);
    }
  }
  
  // endregion
  
  // Rethrows a checked exception without wrapping or declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
