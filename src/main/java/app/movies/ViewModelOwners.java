package app.movies;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Where the screens keep their view models. A fragment keeps them in its activity, so the
 * activity and all its fragments share one instance of each (the main screen observes the item
 * events its fragments' lists post).
 */
public final class ViewModelOwners {

    private ViewModelOwners() {
    }

    public static ViewModelStoreOwner ownerOf(Object screen) {
        if (screen instanceof Fragment) {
            // requireActivity throws when the fragment is not attached, so call this only while it
            // is.
            return ((Fragment) screen).requireActivity();
        }
        // Any other screen must be a store owner itself, or this cast throws.
        return (ViewModelStoreOwner) screen;
    }

    public static ViewModelStore store(Object screen) {
        return ownerOf(screen).getViewModelStore();
    }

    public static ViewModelProvider.Factory factory(Object screen) {
        // An owner without a default factory throws ClassCastException here; extras falls back to
        // no extras in that case.
        return ((HasDefaultViewModelProviderFactory) ownerOf(screen)).getDefaultViewModelProviderFactory();
    }

    public static CreationExtras extras(Object screen) {
        ViewModelStoreOwner owner = ownerOf(screen);
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
