/*
 * Holds the views of the inflated list layout so the activity reaches them through fields; getRoot
 * returns the outer LinearLayout that contains the toolbar and the list.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of a list activity (layout activity_ranking): toolbar over one list.
 */
public class ScreenBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ScreenBinding(LinearLayout root, RecyclerView recyclerView, Toolbar toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
