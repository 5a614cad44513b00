/*
 * Shows a non-cancelable confirmation dialog with a confirm button and a cancel button.
 * onCreateView inflates the layout and builds the binding, onStart sizes the window, and
 * onViewCreated attaches a ConfirmDialogClickListener to each button. Both listeners reach the
 * MovieRepository obtained through viewModel, so a confirmation is reported by setting that
 * repository's confirmed value rather than by a return value.
 */
package app.movies;

import sk.zallarix.moviemania.R;

import app.sync.MovieRepository;
import layouts.ConfirmDialogBinding;

import runtime.Intrinsics;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;

import reflect.Reflection;

import com.bumptech.glide.ViewBindings;
import com.google.android.material.button.MaterialButton;

import fragments.BaseDialogFragment;
import fragments.LambdaFunction;

public final class ConfirmDialogFragment
  extends BaseDialogFragment
{
  // region Properties
  
  public ConfirmDialogBinding binding;
  /**
   * Resolved lazily on the first getValue call, which the confirm listener makes.
   */
  public final ViewModelLazy viewModel = new ViewModelLazy
    (Reflection.getOrCreateKotlinClass(MovieRepository.class),
     new LambdaFunction(17, this),
     new LambdaFunction(18, this),
     new RelationLoader(this, 7));
  
  // endregion
  
  // region Lifecycle
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container)
  {
    Intrinsics.checkNotNullParameter("inflater", inflater);
    
    Dialog dialog1 = dialog;
    if (dialog1 != null)
    {
      // With cancel disabled, back presses and outside taps do not close the dialog, so the user
      // has to use one of the buttons.
      dialog1.setCancelable(false);
    }
    
    View view = inflater.inflate(R.layout.confirm_dialog, container, false);
    // id always holds the view currently being looked up, so the exception below names the first
    // missing one; for example, if cancelButton is absent the message names cancelButton.
    int id = R.id.confirmButton;
    MaterialButton confirmButton = (MaterialButton) ViewBindings
      .findChildViewById(view, R.id.confirmButton);
    
    if (confirmButton != null)
    {
      id = R.id.cancelButton;
      MaterialButton cancelButton = (MaterialButton) ViewBindings
        .findChildViewById(view, R.id.cancelButton);
      
      if (cancelButton != null)
      {
        binding = new ConfirmDialogBinding((LinearLayout) view,
                                           confirmButton, cancelButton, 24, 0);
        
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue("binding.root", root);
        
        return root;
      }
    }
    
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @Override
  public final void onStart()
  {
    super.onStart();
    
    Dialog dialog = this.dialog;
    if (dialog != null)
    {
      Window window = dialog.getWindow();
      if (window != null)
      {
        // Full width (-1 is MATCH_PARENT) and content height (-2 is WRAP_CONTENT); the transparent
        // background leaves only the inflated layout visible.
        window.setLayout(-1, -2);
        window.setBackgroundDrawable(new ColorDrawable(0));
      }
    }
  }
  
  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter("view", view);
    
    // binding is set by onCreateView, which runs first.
    binding.confirmButton.setOnClickListener(
      new ConfirmDialogClickListener(this, 0));
    binding.cancelButton.setOnClickListener(
      new ConfirmDialogClickListener(this, 1));
  }
  
  // endregion
}
