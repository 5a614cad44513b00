/*
 * Observer callback for the main activity whose action depends on kind. Kind 0 shows a received
 * DialogFragment with the activity's fragment manager. Kind 1 passes an IndexedItem to the fifth
 * view model's addToCategory. Kinds 2, 3 and every other value forward an IndexedItem to the
 * current fragment's onEvent when that fragment is a PlayerListener, and drop it otherwise. Each
 * branch casts the value to the type it expects, so an observer built with a given kind must only
 * receive that kind's type, or a ClassCastException follows.
 */
package app.callbacks;

import androidx.lifecycle.P_2;

import app.settings.PlayerListener;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import lang.Checks;
import app.movie.data2.IndexedItem;
import sk.zallarix.moviemania.ui.activities.MainActivity;
import app.sync.AddToCategoryViewModel;

public final class MainObserver implements P_2 {

    /**
     * Fixed at construction, so one observer instance always casts its input the same way.
     */
    public final int kind;

    public final MainActivity activity;

    public MainObserver(MainActivity mainActivity, int i2) {
        this.kind = i2;
        this.activity = mainActivity;
    }

    @Override
    public final void a(Object dialog) {

        switch (this.kind) {
            case 0 : {

                DialogFragment dialog_1 = (DialogFragment) dialog;
                int i2 = MainActivity.instanceCount;
                Checks.checkNotNullParameter("this$0", activity);
                Checks.checkNotNullParameter("dialog", dialog_1);
                // A null tag adds the dialog without a tag, so it cannot later be found by tag.
                dialog_1.show(activity.getSupportFragmentManager(), null);
                return;
            }
            case 1 : {

                IndexedItem it = (IndexedItem) dialog;
                int i3 = MainActivity.instanceCount;
                Checks.checkNotNullParameter("this$0", activity);
                Checks.checkNotNullParameter("it", it);
                // The current fragment plays no part here; the item goes straight to the view
                // model.
                activity.getFifthViewModel().addToCategory(it);
                return;
            }
            case 2 : {

                IndexedItem it2 = (IndexedItem) dialog;
                int i4 = MainActivity.instanceCount;
                Checks.checkNotNullParameter("this$0", activity);
                Checks.checkNotNullParameter("it", it2);
                // Items are ignored when the current fragment is not a PlayerListener.
                Fragment v = activity.getCurrentFragment();
                // The fragment is looked up on every call, so whichever fragment is current when
                // the value arrives receives it.
                if (v instanceof PlayerListener) {
                    ((PlayerListener) v).onEvent(it2);
                    return;
                } 
                else {
                    return;
                }
            }

            case 3 : {

                IndexedItem it3= (IndexedItem) dialog;
                int i5 = MainActivity.instanceCount;
                Checks.checkNotNullParameter("this$0", activity);
                Checks.checkNotNullParameter("it", it3);
                Fragment m = activity.getCurrentFragment();
                // Same forwarding as kind 2.
                if (m instanceof PlayerListener) {
                    ((PlayerListener) m).onEvent(it3);
                    return;
                } 
                else {
                    return;
                }
            }
            default: {
                // Reached for every kind above 3 or below 0, with the same forwarding as kinds 2
                // and 3.
                IndexedItem it4 = (IndexedItem) dialog;
                int i6 = MainActivity.instanceCount;
                Checks.checkNotNullParameter("this$0", activity);
                Checks.checkNotNullParameter("it", it4);
                Fragment b = activity.getCurrentFragment();
                if (b instanceof PlayerListener) {
                    ((PlayerListener) b).onEvent(it4);
                    return;
                } 
                else {
                    return;
                }
            }
        }
    }
}
