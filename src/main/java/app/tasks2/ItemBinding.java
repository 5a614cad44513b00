package app.tasks2;

import android.view.View;

/**
 * Binding of a two-view row: kind 28 is the image pager page (image, progress), kind 27 the poster
 * cell (card, poster), kind 25 the genre checkbox row (checkbox, title). The first view is also
 * {@link #primaryView} and {@link #accessory}, the second {@link #secondaryView} and
 * {@link #content}.
 */
public class ItemBinding {
    public final View root;
    public final View primaryView;
    public final View secondaryView;
    public final View accessory;
    public final View content;
    public final int kind;

    /**
     * No views are created; unused is dropped and kind is only stored.
     */
    public ItemBinding(View root, View first, View second, int kind, int unused) {
        this.root = root;
        this.primaryView = first;
        this.secondaryView = second;
        // accessory and content are the same objects as first and second.
        this.accessory = first;
        // A poster cell shows its image as content; other kinds show the second view.
        this.content = second;
        this.kind = kind;
    }

    public View getRoot() {
        return this.root;
    }
}
