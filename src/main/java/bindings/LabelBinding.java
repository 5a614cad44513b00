/*
 * Keeps a header row's linear layout root and its single label together; callers set the text
 * through the label field.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of a header row with one label.
 */
public final class LabelBinding {
    public final LinearLayout root;
    public final TextView label;
    public final int kind;

    public LabelBinding(LinearLayout root, TextView label, int kind) {
        this.root = root;
        this.label = label;
        this.kind = kind;
    }

    /**
     * Gives back the stored root unchanged.
     */
    public LinearLayout getRoot() {
        return this.root;
    }
}
