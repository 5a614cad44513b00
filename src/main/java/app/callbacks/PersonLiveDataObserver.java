/*
 * Routes LiveData events on the person detail screen. Kind 0 hands a clicked item to the
 * activity's AddToCategoryViewModel, and any other kind shows the received action-sheet dialog, in
 * the same way as LiveDataObserver does for BaseDetailActivity.
 */
package app.callbacks;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import util.Intrinsics;
import app.movie.data2.IndexedItem;
import app.sync.AddToCategoryViewModel;
import dialogs.ActionSheetDialog;
import sk.zallarix.moviemania.ui.activities.PersonDetailActivity;

public final class PersonLiveDataObserver implements Observer {

   // 0 adds an item to a category, any other value shows a dialog
   public final int kind;
   public final PersonDetailActivity activity;

   public PersonLiveDataObserver(PersonDetailActivity personDetailActivity, int i) {

      this.kind = i;
      this.activity = personDetailActivity;
   }

   @Override
   public final void onChanged(Object obj) {

      int i2 = this.kind;
      PersonDetailActivity personDetailActivity = this.activity;
      switch (i2) {
         case 0:
            // The whole IndexedItem, index included, is passed on unchanged.
            final IndexedItem indexedItem = (IndexedItem) obj;
            final int i3 = PersonDetailActivity.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter("this$0", personDetailActivity);
            Intrinsics.checkNotNullParameter("item", indexedItem);
            ((AddToCategoryViewModel) personDetailActivity.addToCategoryViewModelLazy.getValue()).addToCategory(indexedItem);
            break;
         default:
            final DialogFragment dialogFragment = (ActionSheetDialog) obj;
            final int i4 = PersonDetailActivity.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter("this$0", personDetailActivity);
            Intrinsics.checkNotNullParameter("dialog", dialogFragment);
            // Shown with the activity's fragment manager and no tag.
            dialogFragment.show(personDetailActivity.getSupportFragmentManager(), null);
            break;
      }
   }
}
