package listeners;

import app.movie.data2.IndexedItem;
import app.settings.PlayerListener;

/**
 * A tabbed top-level screen: item events go to onItemAction and the toolbar's sort button to
 * onFilterClick.
 */
public interface ItemActionListener extends PlayerListener {

    void onItemAction(IndexedItem item);

    void onFilterClick();

    @Override
    default void onEvent(IndexedItem data) {
        onItemAction(data);
    }

    /**
     * The ready callback is routed to onFilterClick; overriding onReady cuts the sort button off
     * from it.
     */
    @Override
    default void onReady() {
        onFilterClick();
    }
}
