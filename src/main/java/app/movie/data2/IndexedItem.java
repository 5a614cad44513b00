/*
 * Pairs a non-null item with an integer position. It has no equals or hashCode of its own, so
 * instances compare by identity.
 */
package app.movie.data2;

import collections.Checks;

public final class IndexedItem {
    public final Object item;
    public final int index;

    public IndexedItem(int i, Object obj) {
        Checks.checkParameter("item", obj);
        this.item = obj;
        this.index = i;
    }
}
