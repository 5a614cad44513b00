/*
 * Click handler for the main activity's dialog buttons. Kind 0 finishes the activity; any other
 * kind clears exitPending and dismisses the dialog, so a later back press asks again.
 */
package app.callbacks;

import android.content.DialogInterface;

import lang.Checks;
import sk.zallarix.moviemania.ui.activities.MainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final MainActivity activity;

    public DialogClickListener(MainActivity activity, int i2) {
        this.kind = i2;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {

        switch (this.kind) {

            case 0 : { 
                Checks.checkNotNullParameter("this$0", activity);
                activity.finish();
                return; 
            }

            default: {

                Checks.checkNotNullParameter("this$0", activity);
                // With exitPending false, the back handler in MainCallback shows the dialog again
                // instead of finishing at once.
                activity.exitPending = false;
                dialogInterface.dismiss();
                return; 
            }
        }
    }
}
