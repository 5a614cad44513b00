/*
 * Holds the text, length code and optional action of a snackbar message and turns them into a
 * Material Snackbar on a given view.
 */
package app.movie.data2;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * A snackbar message to show: its text, how long it stays (0 short, 1 long, 2 until dismissed)
 * and an optional action.
 */
public final class MessageBuilder {
    public final String message;
    /**
     * Starts at 0, so a message shows short unless this is changed.
     */
    public int duration;
    public String actionText;
    public Runnable action;

    public MessageBuilder(String message) {
        this.message = message;
    }

    public final void setAction(String text, Runnable action) {
        this.actionText = text;
        this.action = action;
    }

    /**
     * Maps the duration code: 1 is long, 2 is indefinite, and 0 or any other value is short. The
     * action is attached only when both its text and its callback are set.
     */
    public final Snackbar makeSnackbar(View view) {
        int length;
        switch (duration) {
            case 1:
                length = Snackbar.LENGTH_LONG;
                break;
            case 2:
                length = Snackbar.LENGTH_INDEFINITE;
                break;
            default:
                length = Snackbar.LENGTH_SHORT;
                break;
        }
        Snackbar snackbar = Snackbar.make(view, message, length);
        if (actionText != null && action != null) {
            snackbar.setAction(actionText, v -> action.run());
        }
        return snackbar;
    }
}
