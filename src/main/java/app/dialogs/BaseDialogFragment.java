package app.dialogs;

/**
 * Material's BottomSheetDialogFragment (Y2.h_2) under the name the files use: the sheets that
 * ClickListener hosts as Y2.h_2.
 */
public class BaseDialogFragment extends Y2.h_2 {
}
