package fragmentlib;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * AndroidX Fragment with the members the files use: views are created by the two-argument
 * onCreateView, and the view's lifecycle owner is handed out as a FragmentViewLifecycleOwner.
 */
public class Fragment extends androidx.fragment.app.Fragment {

    private FragmentViewLifecycleOwner viewOwner;

    /** Creates the fragment's view; null means the fragment has no view. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /** The lifecycle owner of the current view; throws when there is no view. */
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

    public final Context getRequiredContext() {
        return requireContext();
    }

    /** The activity hosting the fragment, as a source of shared view models; throws if none. */
    public final Host requireViewModelHost() {
        return new Host(requireActivity());
    }

    /** The view model store and factory of the hosting activity. */
    public static final class Host {

        public final FragmentActivity activity;

        public Host(FragmentActivity activity) {
            this.activity = activity;
        }

        public ViewModelStore viewModelStore() {
            return activity.getViewModelStore();
        }

        public ViewModelStore getStore() {
            return activity.getViewModelStore();
        }

        public ViewModelProvider.Factory viewModelFactory() {
            return activity.getDefaultViewModelProviderFactory();
        }

        public ViewModelProvider.Factory getFactory() {
            return activity.getDefaultViewModelProviderFactory();
        }
    }
}
