package listeners;

import app.movie.data2.IndexedItem;
import app.settings.PlayerListener;

/**
 * The genres screen: item events (a movie or a genre header) go to onItemClick and the toolbar's
 * sort button to onFilterClick.
 */
public interface GenresClickListener extends PlayerListener {

    void onItemClick(IndexedItem item);

    void onFilterClick();

    /**
     * PlayerListener's item event and ready callback are routed here; onReady is how the sort
     * button reaches onFilterClick.
     */
    @Override
    default void onEvent(IndexedItem data) {
        onItemClick(data);
    }

    @Override
    default void onReady() {
        onFilterClick();
    }
}
