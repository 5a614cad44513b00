package res;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/**
 * AndroidX ResourcesCompat's colour lookup under the name the files use.
 */
public final class ResourceColors {
    private ResourceColors() {
    }

    /**
     * theme may be null; an unknown id throws Resources.NotFoundException.
     */
    public static int getColor(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }
}
