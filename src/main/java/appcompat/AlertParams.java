/*
 * Holds the title, message and both buttons' texts and click listeners for an alert dialog under
 * construction; every field except the context starts null until set.
 */
package appcompat;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The texts and listeners of an alert dialog being built.
 */
public final class AlertParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;

    public AlertParams(Context context) {
        this.context = context;
    }
}
