package app.tasks3;

import menu.MenuModel;

/**
 * The presenter of an action menu's overflow, as TaskRunnable 0 opens it: the menu, the menu view,
 * the overflow popup once shown and the open request still pending.
 */
public final class OverflowPresenter {
    public MenuModel menuModel;
    public Object menuView;
    /**
     * Null until the overflow has been shown.
     */
    public OverflowPopup overflowPopup;
    public Object pendingOpen;
}
