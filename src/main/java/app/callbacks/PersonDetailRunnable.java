/*
 * Packs four deferred actions of the person detail screen into one Runnable, chosen by kind. They
 * start the postponed enter transition, ensure a favorite-person entry through the people view
 * model, show fragment 0, or set the loading trigger.
 */
package app.callbacks;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelKt;

import util.Intrinsics;
import app.movie.entity.FavoritePersonEntity;
import app.sync.EnsureEntryLambda;
import app.sync.PeopleViewModel;
import coroutines.Dispatchers;
import sk.zallarix.moviemania.ui.activities.PersonDetailActivity;

public final class PersonDetailRunnable implements Runnable {

   // selects which of the person screen actions this instance runs
   public final int kind;
   public final PersonDetailActivity activity;

   public PersonDetailRunnable(PersonDetailActivity personDetailActivity, int i) {

      this.kind = i;
      this.activity = personDetailActivity;
   }

   @Override
   public final void run() {

      final int i2 = this.kind;
      final PersonDetailActivity personDetailActivity = this.activity;
      switch (i2) {
         case 0:
            int i3 = PersonDetailActivity.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter("this$0", personDetailActivity);
            // Resumes the enter transition that the activity postponed.
            ActivityCompat.startPostponedEnterTransition(personDetailActivity);
            break;
         case 1:
            int i4 = PersonDetailActivity.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter("this$0", personDetailActivity);
            // The person id and favorite entry are read when the runnable runs, not when it is
            // built, so later changes on the activity are picked up.
            PeopleViewModel peopleViewModel = personDetailActivity.getPeopleViewModel();
            int i5 = personDetailActivity.personId;
            FavoritePersonEntity favoritePersonEntity = personDetailActivity.favoritePerson;
            // Launched in the view model's scope on the IO dispatcher, so the work stays off the
            // main thread and is tied to the view model's lifetime rather than the activity's.
            Intrinsics.launch(ViewModelKt.getViewModelScope(peopleViewModel), Dispatchers.IO, 0, new EnsureEntryLambda(favoritePersonEntity, peopleViewModel, i5, null), 2);
            break;
         case 2:
            Intrinsics.checkNotNullParameter("this$0", personDetailActivity);
            PersonDetailActivity.showFragment(personDetailActivity, 0);
            break;
         default:
            Intrinsics.checkNotNullParameter("this$0", personDetailActivity);
            int i6 = PersonDetailActivity.DEFAULT_FLAG;
            // Sets the refresh trigger, which loads the person again.
            personDetailActivity.getPeopleViewModel().loading.setValue(Boolean.TRUE);
            break;
      }
   }
}
