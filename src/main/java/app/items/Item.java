package app.items;

/**
 * An item of a selectable list; flagged when it is selected.
 */
public class Item {
    /**
     * Public and mutable so a click handler can flip it in place on the shared item.
     */
    public boolean flagged;
}
