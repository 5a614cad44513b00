package app.chip.ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.chip.ChipDrawable;

/**
 * Material's Chip with the state its helpers read kept in fields: N its drawable (close icon shown,
 * text), Q_3 the close icon click listener, R the listener told of checked changes before the
 * user's. i0 is the empty bounds; a gives the close icon's touch bounds, c whether there is a
 * close icon.
 */
public class Chip extends com.google.android.material.chip.Chip {
    public static final Rect i0 = new Rect();
    public f_2 N;
    public View.OnClickListener Q_3;
    public CompoundButton.OnCheckedChangeListener R;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // N is only assigned after the super constructor returns, so the overrides below may run
        // while it is still null. That is why they check for null.
        N = new f_2(getChipDrawable());
        N.u0 = isCloseIconVisible();
        N.o0 = getText();
    }

    /** The close icon's touch bounds in the chip, empty without a drawable. */
    public static Rect a(Chip chip) {
        if (!(chip.getChipDrawable() instanceof ChipDrawable)) {
            // Returns a copy, so a caller that changes the returned Rect never alters the shared
            // empty i0.
            return new Rect(i0);
        }
        RectF bounds = new RectF();
        ((ChipDrawable) chip.getChipDrawable()).getCloseIconTouchBounds(bounds);
        Rect rect = new Rect();
        // roundOut floors left and top and ceils right and bottom, so the touch area never
        // shrinks. For example, (1.2, 3.7, 10.1, 20.5) becomes (1, 3, 11, 21).
        bounds.roundOut(rect);
        return rect;
    }

    public final boolean c() {
        return getCloseIcon() != null;
    }

    @Override
    public void setCloseIconVisible(boolean visible) {
        super.setCloseIconVisible(visible);
        if (N != null) {
            N.u0 = visible;
        }
    }

    @Override
    public void setOnCloseIconClickListener(View.OnClickListener listener) {
        // The listener is kept here as well, so the chip helpers can read it back.
        Q_3 = listener;
        super.setOnCloseIconClickListener(listener);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (N != null) {
            N.o0 = text;
        }
    }
}
