package app.movies;

import androidx.lifecycle.LifecycleLambdaAction;

import functions.Function1;

// Holds the action to run when a date is confirmed in the date picker.
public final class ListenerHolder
{
  /**
   * Invoked with the chosen date when the picker's positive button is pressed.
   */
  public final Function1 listener;
  
  public ListenerHolder(LifecycleLambdaAction listener)
  {
    this.listener = listener;
  }
}
