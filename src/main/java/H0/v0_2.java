package H0;

import android.view.View;

import recycler.RecyclerViewHolder;

/**
 * RecyclerView's ViewHolder under the name the files use.
 */
public abstract class v0_2 extends RecyclerViewHolder {
    /** The item view. */
    public final View a;

    public v0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    /** The holder's position in its adapter, or -1 when it has none. */
    public final int c() {
        // Read it when handling an event, because the position can change after binding as items
        // move.
        return getBindingAdapterPosition();
    }
}
