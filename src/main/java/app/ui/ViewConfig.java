package app.ui;

import android.view.View;

/**
 * The view a button helper works on, kept apart from the helper so the view can be handed over.
 */
public final class ViewConfig {
    /**
     * Set once at construction; a helper holding this config cannot swap its view.
     */
    public final View view;

    public ViewConfig(View view) {
        this.view = view;
    }
}
