package themes;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatDrawableManager;

/**
 * AppCompat's drawable manager under the name the merged theme code takes: the drawable of a
 * resource id, with AppCompat's tints applied.
 */
public final class DrawableManager {
    public final AppCompatDrawableManager manager;

    public DrawableManager(AppCompatDrawableManager manager) {
        this.manager = manager;
    }

    public final Drawable getDrawable(Context context, int id) {
        // The context sets the theme that tint colours resolve against, so pass the one of the
        // view that shows the drawable.
        return manager.getDrawable(context, id);
    }
}
