/*
 * Holds the rating dialog's views on a constraint layout root: the title, star bar, seek bar,
 * value text, and the save and delete buttons, all fixed at construction.
 */
package bindings;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the rating dialog (layout fragment_rate).
 */
public final class RateMovieBinding {
    public final ConstraintLayout root;
    public final AppCompatButton buttonDelete;
    public final AppCompatButton buttonSave;
    public final TextView ratingValue;
    public final AppCompatRatingBar ratingBar;
    public final AppCompatSeekBar seekBar;
    public final TextView title;
    public final int kind;

    /**
     * Each argument lands in the field of the same name, with no checks, so a null view stays null
     * until something uses it.
     */
    public RateMovieBinding(ConstraintLayout root, AppCompatButton buttonDelete, AppCompatButton buttonSave, TextView ratingValue, AppCompatRatingBar ratingBar, AppCompatSeekBar seekBar, TextView title, int kind) {
        this.root = root;
        this.buttonDelete = buttonDelete;
        this.buttonSave = buttonSave;
        this.ratingValue = ratingValue;
        this.ratingBar = ratingBar;
        this.seekBar = seekBar;
        this.title = title;
        this.kind = kind;
    }

    /**
     * Returns the root given to the constructor.
     */
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
