/*
 * Keeps the person biography tab's views: a nested scroll view root that wraps one summary text
 * view.
 */
package bindings;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * Binding of the person biography tab.
 */
public final class SummaryBinding {
    public final NestedScrollView root;
    public final TextView summary;
    public final int kind;

    public SummaryBinding(NestedScrollView root, TextView summary, int kind) {
        this.root = root;
        this.summary = summary;
        this.kind = kind;
    }

    /**
     * Returns the stored scroll view root, the view the tab shows.
     */
    public NestedScrollView getRoot() {
        return this.root;
    }
}
