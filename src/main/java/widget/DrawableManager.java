package widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * AppCompat's shared drawable manager: one instance, whose resource manager loads drawables.
 */
public final class DrawableManager {
    private static DrawableManager instance;
    /**
     * Created with the manager, so every get() shares this one resource manager.
     */
    public final ResourceManager resourceManager = new ResourceManager();

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    public static final class ResourceManager {
        /** Loads the drawable; a resource that does not exist throws when failIfNotKnown is set. */
        public Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
            return AppCompatResources.getDrawable(context, resId);
        }
    }
}
