package layouts;

import android.view.View;

/**
 * Binding of a plain list row; only the root is read.
 */
public final class RowBinding {
    public final View root;

    public RowBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return this.root;
    }
}
