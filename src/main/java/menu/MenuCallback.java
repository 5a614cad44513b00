package menu;

/**
 * Told when an action menu changes (AppCompat's MenuBuilder.Callback).
 */
public interface MenuCallback {
    /**
     * Receives the menu itself, so one callback can serve several menus.
     */
    void onModeChange(MenuModel menu);
}
