/*
 * Wraps one review row whose root is the binding's J view cast to LinearLayout; MainListAdapter
 * passes the owner to each review's ItemClickListener.
 */
package app.adapter;

import H0.v0_2;

import android.widget.LinearLayout;

public final class ReviewViewHolder extends v0_2 {
    public static final int viewType = 0;
    public final android.support.v4.media.b_2 binding;
    public final MainListAdapter owner;

    public ReviewViewHolder(MainListAdapter mainListAdapter, android.support.v4.media.b_2 binding) {
        super((LinearLayout) binding.J);
        this.owner = mainListAdapter;
        this.binding = binding;
    }
}
