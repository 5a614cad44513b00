/*
 * Flips a genre's selected flag when its checkbox (classId 0) or its row (any other classId) is
 * tapped, then passes the holder's c() value to the adapter's d. Both branches run the same steps.
 */
package app.adapter;

import app.movie.entity.GenreEntity;

import android.view.View;

public final class GenreClickListener implements View.OnClickListener {
    public final int classId;
    public final GenreEntity $genre;
    public final GenreAdapter this$0;
    public final GenreViewHolder2 $holder;

    public GenreClickListener(GenreEntity genreEntity, GenreAdapter genreAdapter, GenreViewHolder2 genreViewHolder2, int n2) {
        this.classId = n2;
        this.$genre = genreEntity;
        this.this$0 = genreAdapter;
        this.$holder = genreViewHolder2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0: {
                a5.i_2.p("$genre", this.$genre);
                a5.i_2.p("this$0", this.this$0);
                a5.i_2.p("this$1", this.$holder);
                // XOR with true inverts the flag, so false becomes true and true becomes false,
                // and a second tap undoes the first.
                this.$genre.selected ^= true;
                this.this$0.d(this.$holder.c());
                return;
            }
            default: {
                a5.i_2.p("$genre", this.$genre);
                a5.i_2.p("this$0", this.this$0);
                a5.i_2.p("this$1", this.$holder);
                this.$genre.selected ^= true;
                this.this$0.d(this.$holder.c());
                return;
            }
        }
    }
}
