package app.tasks3;

import android.view.View;
import android.widget.PopupWindow;

import menu.PopupHelper;

/**
 * The overflow menu's popup of an action menu presenter.
 */
public final class OverflowPopup extends PopupHelper {
    /**
     * Passes popup and anchor straight on to PopupHelper.
     */
    public OverflowPopup(PopupWindow popup, View anchor) {
        super(popup, anchor);
    }
}
