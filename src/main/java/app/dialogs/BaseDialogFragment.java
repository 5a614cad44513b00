package app.dialogs;

/**
 * AndroidX DialogFragment under the name the files use (see fragments.BaseDialogFragment).
 */
public class BaseDialogFragment extends fragments.BaseDialogFragment {
}
