package app.bindings;

import android.view.View;

/**
 * Binding of the review dialog: its root and the included review row ({@link #review}, the row
 * binding).
 */
public final class ReviewBinding {
    public final View root;
    /**
     * Declared as Object, so callers cast it to the row binding type before use.
     */
    public final Object review;

    public ReviewBinding(View root, Object review) {
        this.root = root;
        this.review = review;
    }

    public View getRoot() {
        return this.root;
    }
}
