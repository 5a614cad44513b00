package app.movies;

import androidx.lifecycle.LifecycleLambdaAction;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import functions.Function1;

// Holds the action to run when a date is confirmed in the date picker.
public final class ListenerHolder
  implements MaterialPickerOnPositiveButtonClickListener
{
  /**
   * Invoked with the chosen date when the picker's positive button is pressed.
   */
  public final Function1 listener;
  
  public ListenerHolder(LifecycleLambdaAction listener)
  {
    this.listener = listener;
  }

  @Override
  public final void onPositiveButtonClick(Object selection)
  {
    listener.invoke(selection);
  }
}
