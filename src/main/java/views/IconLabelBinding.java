/*
 * Holds the views of one cell (a linear-layout root, an image view and a text view) so that an
 * adapter can fill them without looking them up again.
 */
package views;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Binding of a provider cell: logo and name.
 */
public final class IconLabelBinding {
    public final LinearLayout root;
    public final AppCompatImageView icon;
    public final TextView label;
    /**
     * Stored as given; nothing in this class reads it.
     */
    public final int kind;

    public IconLabelBinding(LinearLayout root, AppCompatImageView icon, TextView label, int kind) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.kind = kind;
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
