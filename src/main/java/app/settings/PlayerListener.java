/*
 * Callback contract that receives IndexedItem events and a separate readiness signal.
 */
package app.settings;

import app.movie.data2.IndexedItem;

public interface PlayerListener {
    void onEvent(IndexedItem data);
    void onReady();
}
