package insets;

import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets handed to a view's insets listener.
 */
public final class ViewInsets extends InsetsWrapper {
    public ViewInsets(WindowInsetsCompat insets) {
        // Equal to any other wrapper of the same insets, whatever its subclass.
        super(insets);
    }
}
