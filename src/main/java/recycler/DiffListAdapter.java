package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's ListAdapter whose holders are created for the RecyclerView they go into; the list
 * is diffed on a background thread with the item callback.
 */
public abstract class DiffListAdapter extends androidx.recyclerview.widget.ListAdapter<Object, RecyclerViewHolder> {

    public DiffListAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public Object getItem(int position) {
        // Made public here; the inherited getItem of ListAdapter is protected.
        return super.getItem(position);
    }

    public abstract RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView passes itself as the parent; any other parent type throws
        // ClassCastException on this cast.
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
