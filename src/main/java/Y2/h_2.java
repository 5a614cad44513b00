package Y2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import fragmentlib.FragmentViewLifecycleOwner;

/**
 * Material's BottomSheetDialogFragment under the name R8 gave it, with the fragment members the
 * files call by their short names: D creates the content view, N runs once it is created, R is
 * requireContext, r getString, t the view's lifecycle owner, W dismiss.
 */
public class h_2 extends BottomSheetDialogFragment implements m0.E_2 {

    /** The shown dialog, from its creation until the view is destroyed. */
    public Dialog dialog;

    /**
     * Cached wrapper of the view lifecycle owner, replaced whenever the underlying owner changes.
     */
    private FragmentViewLifecycleOwner viewOwner;

    /** Creates the sheet's content view; null leaves the sheet without one. */
    public View D(LayoutInflater inflater, ViewGroup container) {
        // Falls through to the two-argument onCreateView, so a dialog may override either D or
        // that.
        return onCreateView(inflater, container);
    }

    /** Creates the sheet's content view (the name the dialogs of the files override). */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return D(inflater, container);
    }

    /** Runs after the content view is created. */
    public void N(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first, so N runs after the fragment's own view setup.
        super.onViewCreated(view, savedInstanceState);
        N(view, savedInstanceState);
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
        // Cleared after super, so dialog is null once the view is gone; readers must expect null.
        this.dialog = null;
    }

    @Override
    public FragmentViewLifecycleOwner getViewLifecycleOwner() {
        LifecycleOwner owner = super.getViewLifecycleOwner();
        FragmentViewLifecycleOwner current = viewOwner;
        // Each created view comes with a new lifecycle owner, so the old wrapper is replaced; the
        // same owner keeps the same wrapper.
        if (current == null || current.owner != owner) {
            current = new FragmentViewLifecycleOwner(owner);
            viewOwner = current;
        }
        return current;
    }

    public final FragmentViewLifecycleOwner t() {
        return getViewLifecycleOwner();
    }

    public final Context R() {
        return requireContext();
    }

    public final String r(int resId) {
        return getString(resId);
    }

    public final void W() {
        dismiss();
    }
}
