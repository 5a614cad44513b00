package themes;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.appcompat.widget.ResourceManagerInternal;

/**
 * AppCompat's tint helpers under the name the merged theme code uses: the default tint mode and
 * the (cached) colour filter of a colour and mode.
 */
public final class TintHelper {
    /**
     * SRC_IN paints the tint only where the drawable has pixels, so its shape is kept.
     */
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    private TintHelper() {
    }

    public static PorterDuffColorFilter createFilter(int color, PorterDuff.Mode mode) {
        // Filters are cached by colour and mode, so repeat calls may return the same object.
        return ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
    }
}
