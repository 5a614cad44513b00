package fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import fragmentlib.FragmentViewLifecycleOwner;

/**
 * AndroidX Fragment with the members the files use (the other fragment names of the files extend
 * it): views are created by the two-argument
 * onCreateView, and the view's lifecycle owner is handed out as a FragmentViewLifecycleOwner.
 */
public class BaseFragment extends androidx.fragment.app.Fragment implements m0.E_2 {

    private FragmentViewLifecycleOwner viewOwner;

    /** The saved state of the view, kept until the view has restored it. */
    public Bundle savedViewState;

    /** Creates the fragment's view; null means the fragment has no view. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // savedInstanceState is not passed on; subclasses override the two-argument form.
        return onCreateView(inflater, container);
    }

    /** The lifecycle owner of the current view; throws when there is no view. */
    @Override
    public FragmentViewLifecycleOwner getViewLifecycleOwner() {
        // Throws IllegalStateException before onCreateView and after onDestroyView, when there is
        // no view.
        LifecycleOwner owner = super.getViewLifecycleOwner();
        FragmentViewLifecycleOwner current = viewOwner;
        // Reused while the view stays the same; a new view has a new owner and so gets a new
        // wrapper with its own saved state controller.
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

    public final Context getRequiredContext() {
        return requireContext();
    }

    /** The inflater a subclass keeps once fetched; null until then. */
    public LayoutInflater layoutInflater;

    /** The fragment's layout inflater (Fragment.getLayoutInflater). */
    public LayoutInflater performGetLayoutInflater(Bundle savedInstanceState) {
        // Does not set layoutInflater; a subclass stores it itself.
        return getLayoutInflater();
    }
}
