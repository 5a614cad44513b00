package listadapter;

import androidx.recyclerview.widget.RecyclerView;

import app.functional.Quaternary;
import arraymap.MapValues;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A list adapter made of sub-adapters (RecyclerItem) with extensions keyed by class. Holders carry
 * the adapter as their view tag so listeners can find it.
 */
public abstract class RecyclerView2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Flag shared by all adapters; holders read it before dispatching. */
    public static int sharedFlag;

    /** Extensions in the order they were added. */
    public final Map extensions = new LinkedHashMap() {
        @Override
        public Collection values() {
            // Wrapped anew on each call, over the live values in insertion order.
            return new MapValues(super.values());
        }
    };

    /** Called with view, sub-adapter, item and position on a long click; true consumes it. */
    public Quaternary onLongClickListener;

    /** The sub-adapter holding the position, or null. */
    public abstract RecyclerItem findRecyclerItem(int position);

    /** Tells the list that count items were inserted at the position. */
    public final void notifyItemsInserted(int position, int count) {
        // Only notifies: the items must already be in the data, or the list shows wrong rows.
        notifyItemRangeInserted(position, count);
    }
}
