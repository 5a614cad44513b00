/*
 * Routes LiveData events from BaseDetailActivity's view models back to that activity, with kind
 * choosing the handling. Kind 0 opens a clicked movie, kind 1 adds an item to a category, and any
 * other kind shows an action-sheet dialog.
 */
package app.callbacks;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import util.Intrinsics;
import app.movie.data2.IndexedItem;
import app.movie.data2.Movie;
import app.sync.AddToCategoryViewModel;
import dialogs.ActionSheetDialog;
import sk.zallarix.moviemania.ui.activities.statistics.TopGenreActivity;

public final class LiveDataObserver implements Observer {

   // 0 opens a clicked movie, 1 adds an item to a category, any other value shows a dialog
   public final int kind;
   public final BaseDetailActivity owner;

   public LiveDataObserver(BaseDetailActivity baseDetailActivity, int i) {

      this.kind = i;
      this.owner = baseDetailActivity;
   }

   @Override
   public final void onChanged(Object obj) {

      int i2 = this.kind;
      BaseDetailActivity baseDetailActivity = this.owner;
      switch (i2) {
         case 0:
            IndexedItem indexedItem = (IndexedItem) obj;
            Intrinsics.checkNotNullParameter("this$0", baseDetailActivity);
            Intrinsics.checkNotNullParameter("item", indexedItem);
            Object obj2 = indexedItem.item;
            // Items that are not movies are ignored.
            if (obj2 instanceof Movie) {
               int i3 = indexedItem.index;
               boolean z = false;
               // The extra flag is true only on a TopGenreActivity, at list index 2, for a movie
               // that has category 2; every other case passes false.
               if ((baseDetailActivity instanceof TopGenreActivity) && i3 == 2 && ((Movie) obj2).findCategory(2L) != null) {
                  z = true;
               }
               baseDetailActivity.getMovieViewModel().openMovie(baseDetailActivity, (Movie) obj2, i3, z);
               break;
            }
            break;
         case 1:
            // Adds through the same AddToCategoryViewModel whose events the default kind observes
            // in BaseDetailActivity.
            IndexedItem indexedItem2 = (IndexedItem) obj;
            Intrinsics.checkNotNullParameter("this$0", baseDetailActivity);
            Intrinsics.checkNotNullParameter("item", indexedItem2);
            ((AddToCategoryViewModel) baseDetailActivity.statsViewModelHolder.getValue()).addToCategory(indexedItem2);
            break;
         default:
            DialogFragment dialogFragment = (ActionSheetDialog) obj;
            Intrinsics.checkNotNullParameter("this$0", baseDetailActivity);
            Intrinsics.checkNotNullParameter("dialog", dialogFragment);
            // Shown with the activity's fragment manager and no tag.
            dialogFragment.show(baseDetailActivity.getSupportFragmentManager(), null);
            break;
      }
   }
}
