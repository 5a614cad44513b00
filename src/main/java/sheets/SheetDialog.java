package sheets;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Material's bottom sheet dialog with the state its insets listener (CallbackAdapter) keeps:
 * behavior of the sheet, the container the sheet sits in, and the edge-to-edge callback that is
 * registered on the behavior for the current insets.
 */
public class SheetDialog extends BottomSheetDialog {
    /**
     * Null until onStart.
     */
    public BottomSheetBehavior<FrameLayout> behavior;
    public FrameLayout container;
    public EdgeToEdgeCallback edgeToEdgeCallback;

    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read in onStart, once the base dialog has set up its sheet.
        this.behavior = getBehavior();
    }
}
