package dialogs;

/**
 * A dialog fragment handed to the screen to show (see fragments.BaseDialogFragment).
 */
public abstract class BaseDialog extends fragments.BaseDialogFragment {
}
