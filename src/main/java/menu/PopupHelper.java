package menu;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Shows a menu popup anchored to a view (AppCompat's MenuPopupHelper): tryShow shows it at the
 * anchor and fails without an anchor; show places it with an offset.
 */
public class PopupHelper {
    public View anchor;
    public final PopupWindow popup;

    public PopupHelper(PopupWindow popup, View anchor) {
        this.popup = popup;
        this.anchor = anchor;
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public boolean tryShow() {
        // A popup that is already showing counts as success and is not shown twice.
        if (isShowing()) {
            return true;
        }
        // Without an anchor the drop-down has nothing to attach to, so this reports failure.
        if (anchor == null) {
            return false;
        }
        show(0, 0, false, false);
        return true;
    }

    public void show(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        // Offsets apply only with useOffsets; otherwise the popup sits at the anchor's bottom-left
        // corner.
        if (useOffsets) {
            popup.showAsDropDown(anchor, xOffset, yOffset);
        } else {
            popup.showAsDropDown(anchor);
        }
    }
}
