/*
 * Holds the genres screen's views, a constraint layout root and its one recycler view, so callers
 * reach them by field.
 */
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the genres screen: one list of genre sections.
 */
public final class GenresBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final int kind;

    public GenresBinding(ConstraintLayout root, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    /**
     * Returns the root passed to the constructor, the view the screen hands back as its content.
     */
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
