package icons;

import android.content.Context;

/**
 * The drawable of a named icon (Iconics' IconicsDrawable) under this name.
 */
public class IconDrawable extends I4.d_2 {
    public IconDrawable(Context context, String icon) {
        super(context, icon);
    }
}
