package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's Adapter whose holders are created for the RecyclerView they go into.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    public abstract RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Final, so subclasses implement only the RecyclerView overload; the cast relies on
        // RecyclerView being the parent.
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
