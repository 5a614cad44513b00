/*
 * Holds the adapter and the attached flag that subclasses consult when items are inserted.
 */
package app.recycler;

import listadapter.RecyclerView2;

import java.util.ArrayList;

public abstract class InsertObserver {
    public RecyclerView2 adapter;
    public boolean attached;

    public abstract void onItemsInserted(int startIndex, ArrayList items);
}
