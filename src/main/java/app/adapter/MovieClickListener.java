/*
 * Turns a tap on a category-movie row into a message for the adapter's view model. classId picks
 * which IndexedItem code, 3 or 0, is posted together with the CategoryMovie captured at creation.
 */
package app.adapter;

import android.view.View;

import app.movie.data2.CategoryMovie;
import app.movie.data2.IndexedItem;

public final class MovieClickListener implements View.OnClickListener {
    public final int classId;
    public final MovieListAdapter this$0;
    public final CategoryMovie $categoryMovie;

    public MovieClickListener(MovieListAdapter movieListAdapter, CategoryMovie categoryMovie, int n2) {
        this.classId = n2;
        this.this$0 = movieListAdapter;
        this.$categoryMovie = categoryMovie;
    }

    @Override
    public final void onClick(View view) {
        // Any classId other than 0 falls to the default branch, so the 1 that MovieListAdapter
        // uses for the row body posts code 0.
        switch (this.classId) {
            case 0: {
                // watched button
                a5.i_2.p("this$0", this.this$0);
                a5.i_2.p("$categoryMovie", this.$categoryMovie);
                this.this$0.viewModel.postItem(new IndexedItem(3, this.$categoryMovie));
                return;
            }
            default: {
                // row body
                a5.i_2.p("this$0", this.this$0);
                a5.i_2.p("$categoryMovie", this.$categoryMovie);
                this.this$0.viewModel.postItem(new IndexedItem(0, this.$categoryMovie));
                return;
            }
        }
    }
}
