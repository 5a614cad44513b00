package themes;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ThemeUtils;

/**
 * AppCompat's ThemeUtils under the name the merged theme code uses: the state sets of a colour
 * list and the colours a theme attribute resolves to.
 */
public final class ThemeAttrs {
    /**
     * A negated attribute matches when that state is off, so this set means not enabled.
     */
    public static final int[] DISABLED_STATES = new int[]{-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATES = new int[]{android.R.attr.state_focused};
    public static final int[] PRESSED_STATES = new int[]{android.R.attr.state_pressed};
    public static final int[] CHECKED_STATES = new int[]{android.R.attr.state_checked};
    /**
     * The empty set matches every state, so in a colour list it must come last, as the fallback.
     */
    public static final int[] EMPTY_STATES = new int[0];

    private ThemeAttrs() {
    }

    public static int getThemeColor(Context context, int attr) {
        return ThemeUtils.getThemeAttrColor(context, attr);
    }

    public static int getDisabledThemeColor(Context context, int attr) {
        // The theme colour at the theme's disabled alpha.
        return ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }

    public static ColorStateList getThemeColorStateList(Context context, int attr) {
        return ThemeUtils.getThemeAttrColorStateList(context, attr);
    }
}
