/*
 * Holds the inflated confirm dialog's root layout and its two buttons, so callers reach them
 * without lookups; kind is stored alongside.
 */
package layouts;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the confirm dialog (layout confirm_dialog): confirm and cancel buttons.
 */
public final class ConfirmDialogBinding {
    public final LinearLayout root;
    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    public final int kind;

    public ConfirmDialogBinding(LinearLayout root, MaterialButton confirmButton, MaterialButton cancelButton, int kind, int unused) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.kind = kind;
    }

    /**
     * Returns the same LinearLayout that was passed to the constructor, the top of the dialog's
     * view tree.
     */
    public LinearLayout getRoot() {
        return this.root;
    }
}
