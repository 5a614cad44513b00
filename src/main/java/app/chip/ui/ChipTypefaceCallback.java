/*
 * One callback class with two roles chosen by kind: kind 0 targets a Chip and refreshes it when p
 * delivers a typeface, while any other kind targets an i3.i_2 helper, sets its e flag and calls
 * a() on the h_2 that helper.f gives, if there is one.
 */
package app.chip.ui;

import android.graphics.Typeface;


import app.chip.ui.f_2;
import i3.h_2;
import i3.i_2;

public final class ChipTypefaceCallback extends F3.b_2 {
    public final int kind;
    public final Object target;

    public ChipTypefaceCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void o(int i) {
        switch (this.kind) {
            default:
                i_2 helper = (i_2) this.target;
                helper.e = true;
                h_2 delegate = (h_2) helper.f.get();
                if (delegate != null) {
                    delegate.a();
                    return;
                }
                return;
            case 0:
                return;
        }
    }

    @Override
    public final void p(Typeface typeface, boolean z) {
        i_2 helper;
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                f_2 drawable = chip.N;
                // The text is reset to drawable.o0 when n1 is set and otherwise set to itself
                // again, then requestLayout and invalidate make the chip measure and draw again.
                chip.setText(drawable.n1 ? drawable.o0 : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // The helper gets the same treatment as in o only when z is false; when z is true
                // nothing happens.
                if (!z) {
                    helper = (i_2) this.target;
                    helper.e = true;
                    h_2 delegate = (h_2) helper.f.get();
                    if (delegate != null) {
                        delegate.a();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
