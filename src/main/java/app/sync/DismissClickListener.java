/*
 * Dialog button listener that dismisses the dialog whatever button index it receives.
 */
package app.sync;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
