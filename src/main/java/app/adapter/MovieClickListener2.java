/*
 * Reports a click to the owner holder's repository through onItemAction, passing an IndexedItem
 * that pairs a code with the movie. The mode fixed at construction maps 0 to code 2, 1 to code 1,
 * and any other mode to code 0.
 */
package app.adapter;

import android.view.View;

import app.movie.data2.IndexedItem;
import app.movie.data2.Movie;

public final class MovieClickListener2 implements View.OnClickListener {
    public final int mode;
    public final MovieViewHolder owner;
    public final Movie movie;
    public MovieClickListener2(final MovieViewHolder obj, final Movie obj2, final int mode) {
        this.mode = mode;
        this.owner = obj;
        this.movie = obj2;
    }
    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                (this.owner.viewModel).onItemAction(new IndexedItem(2, this.movie));
                break;
            }
            case 1: {
                (this.owner.viewModel).onItemAction(new IndexedItem(1, this.movie));
                break;
            }
            // MovieViewHolder's whole-card click uses mode 2 and lands here.
            default: {
                (this.owner.viewModel).onItemAction(new IndexedItem(0, this.movie));
            }
        }
    }
}
