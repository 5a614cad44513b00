package H0;

import android.view.View;

import recycler.RecyclerViewHolder;

/**
 * RecyclerView's ViewHolder under the name the files use.
 */
public abstract class v0_2 extends RecyclerViewHolder {

    public v0_2(View itemView) {
        super(itemView);
    }
}
