package app.detail;

import androidx.fragment.app.DialogFragment;

import app.bindings.ReviewBinding;

/**
 * A dialog of the movie detail screen that shows one review; binding is set once its view is
 * made.
 */
public abstract class MovieDetailHost extends DialogFragment {
    /**
     * Null until the view is made; reading it earlier fails.
     */
    public ReviewBinding binding;
}
