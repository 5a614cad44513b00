/*
 * Forwards a chip's checked-state changes to the listener in chip.R, which is read on each change,
 * so a listener set or cleared later takes effect and with none set the change is dropped.
 */
package app.chip.ui;

import android.widget.CompoundButton;


public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this.chip.R;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, z);
        }
    }
}
