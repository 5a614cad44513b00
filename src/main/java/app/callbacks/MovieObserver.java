/*
 * Observer callback for the movie detail activity. Kind 0 shows the received dialog with the
 * activity's fragment manager. Any other kind passes a received IndexedItem to setItem on the view
 * model held in ratingViewModel. Each branch casts the value, so its type must match the kind this
 * observer was built with.
 */
package app.callbacks;

import androidx.lifecycle.P_2;

import lang.Checks;
import app.movie.data2.IndexedItem;
import sk.zallarix.moviemania.ui.activities.MovieDetailActivity;
import app.sync.AddToCategoryViewModel;

public final class MovieObserver implements P_2 { 

    public final int kind;

    public final MovieDetailActivity activity;

    public MovieObserver(MovieDetailActivity movieDetailActivity, int i2) {
        this.kind = i2;
        this.activity = movieDetailActivity;
    }

    @Override
    public final void a(Object obj) {

        switch (kind){

            case 0 : {

                Y2.h_2 dialog = (Y2.h_2) obj;
                boolean z = MovieDetailActivity.active;
                Checks.checkNotNullParameter("this$0", activity);
                Checks.checkNotNullParameter("dialog", dialog);
                // No tag is passed, so the dialog is added untagged.
                dialog.show(activity.getSupportFragmentManager(), null);
                return;
            }

            default : {

                // ratingViewModel is read through getValue on each call and cast to
                // AddToCategoryViewModel, so the value it holds must be of that type.
                IndexedItem item = (IndexedItem) obj;
                boolean z2 = MovieDetailActivity.active;
                Checks.checkNotNullParameter("this$0", activity);
                Checks.checkNotNullParameter("item", item);
                ((AddToCategoryViewModel) activity.ratingViewModel.getValue()).setItem(item);
                return;
            }
        }
    }
}
