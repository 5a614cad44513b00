package fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import fragmentlib.FragmentViewLifecycleOwner;

/**
 * AndroidX DialogFragment with the members the files use: the view comes from the two-argument
 * onCreateView, and dialog holds the shown dialog from its creation until the view is destroyed.
 */
public class BaseDialogFragment extends DialogFragment implements m0.E_2 {

    /**
     * Set in onCreateDialog and cleared in onDestroyView, so it is null whenever there is no view.
     */
    public Dialog dialog;

    /** The cancelable flag as the files set it; they set it on the shown dialog as well. */
    public boolean cancelable = true;

    private FragmentViewLifecycleOwner viewOwner;

    /** Creates the dialog's content view; null leaves the dialog without one. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** Creates the dialog's content view (onCreateView under its short name). */
    public View D(LayoutInflater inflater, ViewGroup container) {
        // The three-argument onCreateView always goes through D and then the two-argument form, so
        // a subclass may override either.
        return onCreateView(inflater, container);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // savedInstanceState is not passed on to the shorter forms.
        return D(inflater, container);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog created = super.onCreateDialog(savedInstanceState);
        this.dialog = created;
        return created;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the dialog is not reached once the view is gone.
        this.dialog = null;
    }

    @Override
    public FragmentViewLifecycleOwner getViewLifecycleOwner() {
        // Like Fragment's, this throws IllegalStateException when there is no view.
        LifecycleOwner owner = super.getViewLifecycleOwner();
        FragmentViewLifecycleOwner current = viewOwner;
        // A new wrapper only when the view's owner changed, so each view keeps one wrapper and its
        // saved state controller.
        if (current == null || current.owner != owner) {
            current = new FragmentViewLifecycleOwner(owner);
            viewOwner = current;
        }
        return current;
    }

    public final FragmentViewLifecycleOwner getViewOwner() {
        return getViewLifecycleOwner();
    }

    public final FragmentViewLifecycleOwner t() {
        return getViewLifecycleOwner();
    }

    /** Runs after the content view is created (onViewCreated under its short name). */
    public void N(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first, so N runs after the base class has handled the view.
        super.onViewCreated(view, savedInstanceState);
        N(view, savedInstanceState);
    }

    public final android.content.Context R() {
        return requireContext();
    }

    public final String r(int resId) {
        return getString(resId);
    }

    public final FragmentManager p() {
        return getParentFragmentManager();
    }

    public final FragmentManager getParentManager() {
        return getParentFragmentManager();
    }

    /** Shows the dialog through the fragment manager under the tag. */
    public final void b0(FragmentManager manager, String tag) {
        // show commits a transaction, which throws once the state is saved.
        show(manager, tag);
    }

    public final void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public final void W() {
        dismiss();
    }

    /** Dismisses the dialog; allowStateLoss also dismisses after the state is saved. */
    public final void X(boolean allowStateLoss, boolean fromOnDismiss) {
        // dismiss throws after the state is saved; dismissAllowingStateLoss dismisses anyway, and
        // the dismissal may be lost on restore.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public final void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        X(allowStateLoss, fromOnDismiss);
    }

    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        X(allowStateLoss, fromOnDismiss);
    }
}
