package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of a topic row; only the root is read.
 */
public class TopicItemBinding {
    /**
     * Only the root is kept; child views are found through it.
     */
    public final ConstraintLayout root;

    public TopicItemBinding(ConstraintLayout root) {
        this.root = root;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
