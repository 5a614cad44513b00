/*
 * Forwards touch events on a list row to the adapter's extensions. It finds the adapter stored in
 * the item view's tag, resolves the holder's position and item, and calls onItemTouch on each
 * extension in iteration order. It returns false on every path, so the touch is never consumed
 * here and the view's own touch handling still runs.
 */
package app.recycler;

import listadapter.ItemListener;

import listadapter.ListItem;

import listadapter.RecyclerView2;

import listadapter.TouchAction;

import listevents.ViewHolderOwner;

import recycler.RecyclerViewHolder;

import checks.Intrinsics;

import android.view.MotionEvent;
import android.view.View;

import java.util.Iterator;

import arraymap.MapIterator;

import arraymap.MapValues;

import listutil.FilterDefaults;

public final class TouchListener implements View.OnTouchListener {
    public final RecyclerViewHolder viewHolder;
    public final ViewHolderOwner owner;

    public TouchListener(RecyclerViewHolder recyclerViewHolder, ViewHolderOwner viewHolderOwner) {
        this.viewHolder = recyclerViewHolder;
        this.owner = viewHolderOwner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        RecyclerViewHolder recyclerViewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter("$viewHolder", recyclerViewHolder);
        ViewHolderOwner viewHolderOwner = this.owner;
        Intrinsics.checkNotNullParameter("$this_attachToView", viewHolderOwner);
        // This uses the same tag lookup as the long-click path. Without an adapter, a position
        // other than -1 or an item, nothing is dispatched.
        Object tag = recyclerViewHolder.itemView.getTag(2131296531);
        RecyclerView2 adapter = null;
        if (tag instanceof RecyclerView2) {
            adapter = (RecyclerView2) tag;
        }
        if (adapter != null) {
            int flag = RecyclerView2.sharedFlag;
            int position = recyclerViewHolder.getPosition();
            if (position != -1) {
                ListItem item = FilterDefaults.itemOf(recyclerViewHolder);
                if (item != null) {
                    TouchAction touchAction = (TouchAction) viewHolderOwner;
                    Intrinsics.checkNotNullExpressionValue("v", view);
                    Intrinsics.checkNotNullExpressionValue("e", motionEvent);
                    Iterator iterator = ((MapValues) adapter.extensions.values()).iterator();
                    while (true) {
                        MapIterator mapIterator = (MapIterator) iterator;
                        // The loop ends only here, after the last extension, and still reports the
                        // touch as unconsumed.
                        if (!mapIterator.hasNext()) {
                            return false;
                        }
                        ((ItemListener) mapIterator.next()).onItemTouch(view, motionEvent, adapter, item);
                    }
                }
            }
        }
        return false;
    }
}
