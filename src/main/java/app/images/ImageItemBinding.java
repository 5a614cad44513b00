package app.images;

import android.view.View;

/**
 * Binding of an icon cell whose root is the image itself ({@link #view}).
 */
public class ImageItemBinding {
    public final View root;
    public final View view;

    public ImageItemBinding(View root) {
        this.root = root;
        // root and view are the same object.
        this.view = root;
    }

    public View getRoot() {
        return this.root;
    }
}
