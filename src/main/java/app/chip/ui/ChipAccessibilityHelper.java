/*
 * Lists a Chip's virtual view ids for accessibility and fills in the node for each one: l builds
 * the id list, and o gives a node its text, bounds and state.
 */
package app.chip.ui;

import R.d_2;
import R.i_2;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;


import app.chip.ui.f_2;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends Z.b_2 {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip hostView) {
        super(hostView);
        this.chip = chip;
    }

    @Override
    public final void l(ArrayList arrayList) {
        // Id 0 is added first and unconditionally, so the list is never empty.
        arrayList.add(0);
        Rect rect = Chip.i0;
        Chip chipView = this.chip;
        // Id 1 also needs chip.c() to be true, a drawable with u0 set and a non-null Q_3;
        // otherwise only id 0 is listed.
        if (chipView.c()) {
            f_2 drawable = chipView.N;
            // Virtual view 1 is the close icon
            if (drawable != null && drawable.u0 && chipView.Q_3 != null) {
                arrayList.add(1);
            }
        }
    }

    @Override
    public final void o(int i, i_2 info) {
        AccessibilityNodeInfo accessibilityNodeInfo = info.a;
        if (i == 1) {
            Chip chipView = this.chip;
            CharSequence closeIconContentDescription = chipView.getCloseIconContentDescription();
            // A custom close-icon description is used when set; otherwise a string resource is
            // formatted with the chip's text, with empty or null text replaced by "", and then
            // trimmed.
            if (closeIconContentDescription != null) {
                info.j(closeIconContentDescription);
            } else {
                CharSequence text = chipView.getText();
                Context context = chipView.getContext();
                Object[] formatArgs = new Object[1];
                if (TextUtils.isEmpty(text)) {
                    text = "";
                }
                formatArgs[0] = text;
                info.j(context.getString(2131951917, formatArgs).trim());
            }
            // The bounds come from Chip.a, and the enabled state mirrors the chip's own.
            accessibilityNodeInfo.setBoundsInParent(Chip.a(chipView));
            info.b(d_2.g);
            accessibilityNodeInfo.setEnabled(chipView.isEnabled());
            return;
        }
        // Any other id gets empty text and the Chip.i0 rectangle as its bounds.
        info.j("");
        accessibilityNodeInfo.setBoundsInParent(Chip.i0);
    }
}
