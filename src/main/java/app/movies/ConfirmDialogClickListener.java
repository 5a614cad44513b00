/*
 * Handles both buttons of ConfirmDialogFragment, chosen by type: 0 sets the shared
 * MovieRepository's confirmed value to true and does not itself dismiss the dialog, while any
 * other type dismisses it.
 */
package app.movies;

import app.sync.MovieRepository;

import runtime.Intrinsics;

import android.view.View;

public final class ConfirmDialogClickListener
  implements View.OnClickListener
{
  public final ConfirmDialogFragment dialog;
  public final int type;
  
  // region Lifecycle
  
  public ConfirmDialogClickListener(ConfirmDialogFragment dialog, int type)
  {
    this.dialog = dialog;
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
        Intrinsics.checkNotNullParameter("this$0", dialog);
      
        ((MovieRepository) dialog.viewModel.getValue())
          .confirmed.setValue(Boolean.TRUE);
      
        break;
      
      default:
        Intrinsics.checkNotNullParameter("this$0", dialog);
      
        dialog.dismissInternal(false, false);
        break;
    }
  }
  
  // endregion
}
