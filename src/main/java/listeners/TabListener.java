package listeners;

import app.movie.data2.IndexedItem;
import app.settings.PlayerListener;

/**
 * The My Lists screen: item events go to onTabSelected and the toolbar's sort button to
 * refreshFilter.
 */
public interface TabListener extends PlayerListener {

    void onTabSelected(IndexedItem item);

    void refreshFilter();

    @Override
    default void onEvent(IndexedItem data) {
        onTabSelected(data);
    }

    /**
     * The ready callback is routed to refreshFilter; overriding onReady cuts the sort button off
     * from it.
     */
    @Override
    default void onReady() {
        refreshFilter();
    }
}
