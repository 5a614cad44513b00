/*
 * Runs the owning SearchFragment's search when the keyboard's Done action fires, and returns true
 * for every action so the event always counts as handled.
 */
package app.movies;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SearchEditorActionListener
  implements TextView.OnEditorActionListener
{
  public final SearchFragment owner;
  
  // region Lifecycle
  
  public SearchEditorActionListener(SearchFragment owner)
  {
    this.owner = owner;
  }
  
  // endregion
  
  // region Listeners
  @Override
  public final boolean onEditorAction(TextView action, int code, KeyEvent event)
  {
    if (code == EditorInfo.IME_ACTION_DONE)
    {
      owner.search();
    }
    
    return true;
  }
}
