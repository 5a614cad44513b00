package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The app's alert dialog builder (Material's), with the calls the list-button hint makes.
 */
public final class DialogBuilder {
    private final MaterialAlertDialogBuilder builder;

    public DialogBuilder(Context context) {
        // Material's builder takes its dialog theme from this context.
        this.builder = new MaterialAlertDialogBuilder(context);
    }

    public DialogBuilder setTitle(int titleId) {
        builder.setTitle(titleId);
        // Setters return this wrapper, not Material's builder, so chained calls stay on
        // DialogBuilder.
        return this;
    }

    public DialogBuilder setMessage(int messageId) {
        builder.setMessage(messageId);
        return this;
    }

    /** Lets Back and a tap outside close the dialog. */
    public DialogBuilder setDismissible() {
        builder.setCancelable(true);
        return this;
    }

    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(textId, listener);
        return this;
    }

    public AlertDialog create() {
        // Creates but does not show the dialog; each call makes a new one.
        return builder.create();
    }
}
