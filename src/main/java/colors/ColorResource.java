package colors;

import com.mikepenz.iconics.IconicsColor;

/**
 * The colour of an icon drawable, read from the colour resource resId (Iconics' colour-resource
 * value under the name the list screens use; the icon helpers colour the drawable with it).
 */
public class ColorResource {

    public final int resId;

    public ColorResource(int resId) {
        // resId is stored as given; it is not checked until the colour is resolved.
        this.resId = resId;
    }

    /** The same colour as Iconics takes it. */
    public final IconicsColor toIconicsColor() {
        // A new IconicsColor on each call, always from the same resource id.
        return IconicsColor.colorRes(resId);
    }
}
