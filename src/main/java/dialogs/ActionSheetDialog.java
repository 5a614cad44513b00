package dialogs;

/**
 * A dialog fragment shown as a bottom sheet of actions (see sheets.SheetDialogFragment).
 */
public abstract class ActionSheetDialog extends sheets.SheetDialogFragment {
}
