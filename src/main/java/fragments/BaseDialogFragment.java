package fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import fragmentlib.FragmentViewLifecycleOwner;

/**
 * AndroidX DialogFragment with the members the files use: the view comes from the two-argument
 * onCreateView, and dialog holds the shown dialog from its creation until the view is destroyed.
 */
public class BaseDialogFragment extends DialogFragment {

    public Dialog dialog;

    private FragmentViewLifecycleOwner viewOwner;

    /** Creates the dialog's content view; null leaves the dialog without one. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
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
        this.dialog = null;
    }

    @Override
    public FragmentViewLifecycleOwner getViewLifecycleOwner() {
        LifecycleOwner owner = super.getViewLifecycleOwner();
        FragmentViewLifecycleOwner current = viewOwner;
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
}
