package app.tasks2;

import android.view.View;

/**
 * The poster cell and genre checkbox row bindings; same views as {@link ItemBinding}.
 */
public final class SimpleItemBinding extends ItemBinding {
    /**
     * Adds nothing; ItemBinding stores the views and kind.
     */
    public SimpleItemBinding(View root, View first, View second, int kind, int unused) {
        super(root, first, second, kind, unused);
    }
}
