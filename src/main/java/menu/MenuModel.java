package menu;

/**
 * An action menu, as far as the overflow opener uses it: the callback told of changes.
 */
public class MenuModel {
    /**
     * Mutable, so the owner can set or replace it after construction.
     */
    public MenuCallback callback;
}
