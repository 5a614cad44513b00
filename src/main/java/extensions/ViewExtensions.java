package extensions;

import android.widget.ImageView;

/**
 * Image view helpers under the name the files use.
 */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** Shows the named icon in the view, tinted with color when it is an Iconics colour. */
    public static void loadImage(ImageView view, String icon, Object color, int defaults) {
        // All the work, including the colour check, happens in RuntimeHelpers.setIcon.
        runtime.RuntimeHelpers.setIcon(view, icon, color, defaults);
    }
}
