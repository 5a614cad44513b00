package app.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Binding of an icon and label row (a viewing with its place icon, a watch place cell); the
 * holders keep it as a {@link layouts.RowBinding}.
 */
public final class IconItemBinding extends layouts.RowBinding {
    public final LinearLayout root;
    public final AppCompatImageView icon;
    public final TextView label;

    public IconItemBinding(LinearLayout root, TextView label, AppCompatImageView icon) {
        super(root);
        // Kept as the concrete LinearLayout as well as the base root, so callers get typed access
        // without casting.
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    /**
     * Takes the icon before the label and forwards to the main constructor.
     */
    public IconItemBinding(LinearLayout root, AppCompatImageView icon, TextView label, int kind) {
        this(root, label, icon);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
