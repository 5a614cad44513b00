package R;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Node info handed to an accessibility helper: {@link #a} is the platform node.
 */
public final class i_2 {
    public final AccessibilityNodeInfo a;

    public i_2(AccessibilityNodeInfo info) {
        this.a = info;
    }

    /** Sets the content description. */
    public final void j(CharSequence description) {
        this.a.setContentDescription(description);
    }

    /** Adds the action to the node. */
    public final void b(d_2 action) {
        // The action's a must hold a platform AccessibilityAction; any other object fails the cast
        // with ClassCastException.
        this.a.addAction((AccessibilityNodeInfo.AccessibilityAction) action.a);
    }
}
