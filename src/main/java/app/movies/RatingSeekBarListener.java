/*
 * Forwards every seek bar progress change, whether from a drag or from setProgress, to
 * RateMovieFragment.updateRating; the touch start and stop callbacks only check their argument.
 */
package app.movies;

import runtime.Intrinsics;

import android.widget.SeekBar;

public final class RatingSeekBarListener
  implements SeekBar.OnSeekBarChangeListener
{
  // region Properties
  
  public final RateMovieFragment fragment;
  
  // endregion
  
  // region Lifecycle
  
  public RatingSeekBarListener(RateMovieFragment owner)
  {
    fragment = owner;
  }
  
  // endregion
  
  // region Listeners
  
  @Override
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    Intrinsics.checkNotNullParameter("seekBar", seekBar);
    // fromUser is ignored, so programmatic changes refresh the labels too.
    fragment.updateRating(progress);
  }
  
  @Override
  public final void onStartTrackingTouch(SeekBar seekBar)
  {
    Intrinsics.checkNotNullParameter("seekBar", seekBar);
  }
  
  @Override
  public final void onStopTrackingTouch(SeekBar seekBar)
  {
    Intrinsics.checkNotNullParameter("seekBar", seekBar);
  }
  
  // endregion
}
