/*
 * Appends inserted items to its backing list and, while attached, tells the adapter about them at
 * positionStart offset by the list's earlier size.
 */
package app.recycler;

import listadapter.RecyclerView2;

import java.util.ArrayList;
import java.util.List;

public final class InsertNotifier extends InsertObserver {
    public List items;

    @Override
    public final void onItemsInserted(int positionStart, ArrayList itemCount) {
        List result = this.items;
        // The size is read before addAll. For example, positionStart 0, 5 existing items and 3 new
        // ones notify 3 insertions at position 5.
        int size = result.size();
        result.addAll(itemCount);
        RecyclerView2 adapter;
        if (this.attached) {
            adapter = this.adapter;
        } else {
            adapter = null;
        }
        if (adapter != null) {
            adapter.notifyItemsInserted(positionStart + size, itemCount.size());
        }
    }
}
