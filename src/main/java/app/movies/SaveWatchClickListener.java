/*
 * Handles the two actions of WatchPlaceDialog for one MovieWatch, chosen by type. Type 0 records
 * the watch with the place and time chosen in the dialog, first saving a CategoryMovieEntity when
 * the dialog has no last watched place. Any other type hands the given watch unchanged to
 * PutPageLambda. Both paths start their repository work on the IO dispatcher and then dismiss the
 * dialog at once.
 */
package app.movies;

import app.movie.entity.CategoryMovieEntity;
import app.movie.entity.MovieWatch;
import app.movie.entity.WatchPlaceEntity;
import app.sync.MovieRepository;
import app.sync.PutPageLambda;
import app.sync.ReadingPurgeJob;

import runtime.Intrinsics;

import coroutines.Dispatchers;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

public final class SaveWatchClickListener
  implements View.OnClickListener
{
  public final WatchPlaceDialog fragment;
  public final MovieWatch watch;
  public final int type;
  
  // region Lifecycle
  
  public SaveWatchClickListener(WatchPlaceDialog owner, MovieWatch watch, int type)
  {
    fragment = owner;
    this.watch = watch;
    this.type = type;
  }
  
  // endregion
  
  // region Listeners
  
  @Override
  public final void onClick(View view)
  {
    switch (type)
    {
      case 0:
        Intrinsics.checkNotNullParameter("this$0", fragment);
        Intrinsics.checkNotNullParameter("$movieWatch", watch);
      
        fragment.canSave = true;
      
        // A category entry is saved only when no last watched place exists; it is either new for
        // this movie or copied from firstWatchedPlace, with 2L and the current time.
        final var previousWatchedPlace = fragment.lastWatchedPlace;
        final var viewModel = fragment.watchPlacesViewModel;
      
        if (previousWatchedPlace == null)
        {
          var firstWatchedPlace = fragment.firstWatchedPlace;
          CategoryMovieEntity secondWatch;
        
          if (firstWatchedPlace == null)
          {
            secondWatch = new CategoryMovieEntity(watch.movieId,
                                                  0L, 2L,
                                                  System.currentTimeMillis());
          }
          else
          {
            secondWatch =
              CategoryMovieEntity.copy(firstWatchedPlace, 2L, System.currentTimeMillis(), 5);
          }
        
          ((MovieRepository) viewModel.getValue()).saveCategoryMovie(secondWatch);
        }
      
        final MovieRepository repository = (MovieRepository) viewModel.getValue();
      
        // Takes the first place flagged selected in the adapter's list; with none selected,
        // locationId falls back to 1.
        final WatchPlaceEntity selectedPlace = ((List<WatchPlaceEntity>) (List) fragment.watchPlacesAdapter
          .getCurrentList()).stream()
          .filter(place -> place.selected)
          .findFirst()
          .orElse(null);
      
        final long locationId = selectedPlace != null ? selectedPlace.id : 1;
      
        // Movie and category come from the passed watch, while place and time come from the
        // dialog's current state.
        final MovieWatch movieWatch =
          new MovieWatch(watch.movieId, watch.categoryId,
                         locationId, fragment.calendar.getTimeInMillis());
      
        // The job runs asynchronously, so the dismiss below does not wait for it to finish.
        Intrinsics.launch
          (ViewModelKt.getViewModelScope(repository),
           Dispatchers.IO, 0,
           new ReadingPurgeJob(repository, movieWatch, null), 2);
      
        fragment.dismiss();
        break;
      
      default:
        Intrinsics.checkNotNullParameter("this$0", fragment);
        Intrinsics.checkNotNullParameter("$movieWatch", watch);
      
        final var viewModel2 = fragment.watchPlacesViewModel;
        final MovieRepository repository2 = (MovieRepository) viewModel2.getValue();
        Intrinsics.launch
          (ViewModelKt.getViewModelScope(repository2),
           Dispatchers.IO, 0,
           new PutPageLambda(repository2, watch, null), 2);
        fragment.dismiss();
      
        break;
    }
  }
  
  // endregion
}
