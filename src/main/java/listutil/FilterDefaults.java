package listutil;

import androidx.recyclerview.widget.RecyclerView;

import listadapter.ListItem;

/**
 * Item lookups of the list adapter's view holders.
 */
public final class FilterDefaults {
    private FilterDefaults() {
    }

    /** The item bound to the holder (FastAdapter's item tag on the item view), or null. */
    public static ListItem itemOf(RecyclerView.ViewHolder holder) {
        Object tag = holder.itemView.getTag(com.mikepenz.fastadapter.R.id.fastadapter_item);
        // A missing tag and a tag of another type both give null rather than a ClassCastException.
        return tag instanceof ListItem ? (ListItem) tag : null;
    }
}
