package insets;

import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets handed to a dialog's insets listener.
 */
public final class WindowInsetsData extends InsetsWrapper {
    public WindowInsetsData(WindowInsetsCompat insets) {
        // Equal to any other wrapper of the same insets, whatever its subclass.
        super(insets);
    }
}
