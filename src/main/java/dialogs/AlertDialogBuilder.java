/*
 * Collects an alert dialog's title and positive button into an AlertParams, then turns them into
 * an AppCompat AlertDialog. The setters look up each string resource through the params' context
 * right away and return the builder for chaining. create reads the params last, so only setters
 * called before it count.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import appcompat.AlertParams;

/**
 * Builds an AppCompat alert dialog from its params.
 */
public final class AlertDialogBuilder {
    public final Object params;

    public AlertDialogBuilder(Context context) {
        this.params = new AlertParams(context);
    }

    public final AlertDialogBuilder setTitle(int titleId) {
        AlertParams p = (AlertParams) params;
        p.title = p.context.getText(titleId);
        return this;
    }

    public final AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        AlertParams p = (AlertParams) params;
        p.positiveButtonText = p.context.getText(textId);
        p.positiveButtonListener = listener;
        return this;
    }

    /**
     * Message and negative button go through as they stand in the params; no setter here fills
     * them.
     */
    public final AlertDialog create() {
        AlertParams p = (AlertParams) params;
        return new AlertDialog.Builder(p.context)
                .setTitle(p.title)
                .setMessage(p.message)
                .setPositiveButton(p.positiveButtonText, p.positiveButtonListener)
                .setNegativeButton(p.negativeButtonText, p.negativeButtonListener)
                .create();
    }
}
