/*
 * Callback for an action on an item at an index; it returns whether it handled the action.
 */
package app.recycler;

import listadapter.ListItem;

import listadapter.RecyclerItem;

public interface ItemActionHandler {
    boolean onItemAction(RecyclerItem item, ListItem event, int index);
}
