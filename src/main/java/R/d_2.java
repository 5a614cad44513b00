package R;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An accessibility action; {@link #g} is the click action.
 */
public final class d_2 {
    /**
     * Shared instance; a holds the platform AccessibilityAction the node receives.
     */
    public static final d_2 g = new d_2(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);

    public final Object a;

    public d_2(Object action) {
        this.a = action;
    }
}
