package appcompat;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * What a drawer toggle needs from its toolbar: its context and the navigation icon and description.
 */
public interface DrawerToggleDelegate {
    Context getContext2();

    /**
     * contentDescription is an int, so it names a resource rather than holding text.
     */
    void setNavigationIcon2(Drawable drawable, int contentDescription);

    void setNavigationContentDescription2(int resourceId);
}
