package app.moviedetail.ui;

import app.functional.Producer;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

/**
 * Lambda whose kind picks what it returns: the owner fragment, the host's factory or the host's
 * store.
 */
public final class StoreProvider extends Lambda<Object> implements Producer {
    public final int kind;
    public final Fragment ownerProducer;

    public StoreProvider(int kind, Fragment owner) {
        super(0);
        this.kind = kind;
        this.ownerProducer = owner;
    }

    /**
     * Every branch returns the same host factory, whatever the kind. requireHost is called on each
     * call.
     */
    public final ViewModelProvider.Factory defaultFactory() {
        int kind = this.kind;
        Fragment owner = this.ownerProducer;
        switch (kind) {
            case 2:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 4:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 6:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 8:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 10:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 12:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 14:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 16:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 18:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 20:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 22:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 24:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 26:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Every branch returns the same host store, whatever the kind.
     */
    public final ViewModelStore viewModelStore() {
        int kind = this.kind;
        Fragment owner = this.ownerProducer;
        switch (kind) {
            case 3:
                return owner.requireActivity().getViewModelStore();
            case 5:
                return owner.requireActivity().getViewModelStore();
            case 7:
                return owner.requireActivity().getViewModelStore();
            case 9:
                return owner.requireActivity().getViewModelStore();
            case 11:
                return owner.requireActivity().getViewModelStore();
            case 13:
                return owner.requireActivity().getViewModelStore();
            case 15:
                return owner.requireActivity().getViewModelStore();
            case 17:
                return owner.requireActivity().getViewModelStore();
            case 19:
                return owner.requireActivity().getViewModelStore();
            case 21:
                return owner.requireActivity().getViewModelStore();
            case 23:
                return owner.requireActivity().getViewModelStore();
            case 25:
                return owner.requireActivity().getViewModelStore();
            case 27:
                return owner.requireActivity().getViewModelStore();
            default:
                return owner.requireActivity().getViewModelStore();
        }
    }

    // Kinds 0 and 1 give the owner itself; from 2 on even kinds give the factory, odd kinds the store
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.ownerProducer;
            case 1:
                return this.ownerProducer;
            case 2:
                return defaultFactory();
            case 3:
                return viewModelStore();
            case 4:
                return defaultFactory();
            case 5:
                return viewModelStore();
            case 6:
                return defaultFactory();
            case 7:
                return viewModelStore();
            case 8:
                return defaultFactory();
            case 9:
                return viewModelStore();
            case 10:
                return defaultFactory();
            case 11:
                return viewModelStore();
            case 12:
                return defaultFactory();
            case 13:
                return viewModelStore();
            case 14:
                return defaultFactory();
            case 15:
                return viewModelStore();
            case 16:
                return defaultFactory();
            case 17:
                return viewModelStore();
            case 18:
                return defaultFactory();
            case 19:
                return viewModelStore();
            case 20:
                return defaultFactory();
            case 21:
                return viewModelStore();
            case 22:
                return defaultFactory();
            case 23:
                return viewModelStore();
            case 24:
                return defaultFactory();
            case 25:
                return viewModelStore();
            case 26:
                return defaultFactory();
            case 27:
                return viewModelStore();
            case 28:
                return defaultFactory();
            // Kinds above 28 and negative kinds fall through to the store.
            default:
                return viewModelStore();
        }
    }
}
