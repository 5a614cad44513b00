package app.images;

import android.view.View;

/**
 * Binding of an image cell; only the root is read.
 */
public final class ImageItemBinding {
    public final View root;

    public ImageItemBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return this.root;
    }
}
