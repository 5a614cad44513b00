package inputs;

import android.widget.AutoCompleteTextView;
import android.widget.Checkable;

/**
 * The dropdown end icon of an exposed dropdown menu: checked while the popup shows.
 */
public final class DropdownIconDelegate {
    public final AutoCompleteTextView autoComplete;
    public final Checkable icon;
    public boolean popupDirty;

    public DropdownIconDelegate(AutoCompleteTextView autoComplete, Checkable icon) {
        this.autoComplete = autoComplete;
        this.icon = icon;
    }

    /**
     * Only the icon's checked state changes; the popup is not shown or hidden here.
     */
    public final void setIconChecked(boolean checked) {
        icon.setChecked(checked);
    }
}
