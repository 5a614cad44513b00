package app.chip.ui;

import android.graphics.Outline;
import android.graphics.drawable.Drawable;

/**
 * A chip's background drawable as the chip helpers read it: u0 whether the close icon shows, n1
 * whether the drawable draws the text itself, o0 the text. The outline is the drawable's.
 */
public final class f_2 {
    public final Drawable drawable;
    public boolean u0;
    public boolean n1;
    public CharSequence o0;

    public f_2(Drawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Delegates to the drawable, so the chip's outline always follows its background shape.
     */
    public final void getOutline(Outline outline) {
        drawable.getOutline(outline);
    }
}
