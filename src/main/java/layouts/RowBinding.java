package layouts;

import android.view.View;

/**
 * Binding of a list row as the row holders keep it; only the root is read.
 */
public class RowBinding {
    public final View root;

    public RowBinding(View root) {
        this.root = root;
    }

    /**
     * Subclasses may hold more views; holders read only this root.
     */
    public View getRoot() {
        return this.root;
    }
}
