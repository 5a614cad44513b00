package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's ViewHolder under the name the files use (H0.v0_2 extends it).
 */
public abstract class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(View itemView) {
        // itemView must not be null; RecyclerView.ViewHolder rejects a null view.
        super(itemView);
    }
}
