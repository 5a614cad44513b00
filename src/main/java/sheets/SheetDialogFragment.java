/*
 * Builds its dialog as a Material BottomSheetDialog with the fragment's context and theme, and
 * stores it in the inherited dialog field before returning it.
 */
package sheets;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import dialogs.BaseDialog;

/**
 * A dialog fragment shown as a Material bottom sheet.
 */
public class SheetDialogFragment extends BaseDialog {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog sheet = new BottomSheetDialog(requireContext(), getTheme());
        this.dialog = sheet;
        return sheet;
    }
}
