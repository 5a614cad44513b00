package recycler;

import android.view.View;

import H0.v0_2;

/**
 * RecyclerView's ViewHolder under the name the files use.
 */
public abstract class RecyclerViewHolder extends v0_2 {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
