package app.moviedetail.ui;

import app.functional.Producer;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;

import collections.Lambda;

import fragments.BaseFragment;

/**
 * Lambda whose kind picks what it returns: the owner fragment, the host's factory or the host's
 * store.
 */
public final class StoreProvider extends Lambda implements Producer {
    public final int kind;
    public final BaseFragment ownerProducer;

    public StoreProvider(int kind, BaseFragment owner) {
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
        BaseFragment owner = this.ownerProducer;
        switch (kind) {
            case 2:
                return owner.requireViewModelHost().getFactory();
            case 4:
                return owner.requireViewModelHost().getFactory();
            case 6:
                return owner.requireViewModelHost().getFactory();
            case 8:
                return owner.requireViewModelHost().getFactory();
            case 10:
                return owner.requireViewModelHost().getFactory();
            case 12:
                return owner.requireViewModelHost().getFactory();
            case 14:
                return owner.requireViewModelHost().getFactory();
            case 16:
                return owner.requireViewModelHost().getFactory();
            case 18:
                return owner.requireViewModelHost().getFactory();
            case 20:
                return owner.requireViewModelHost().getFactory();
            case 22:
                return owner.requireViewModelHost().getFactory();
            case 24:
                return owner.requireViewModelHost().getFactory();
            case 26:
                return owner.requireViewModelHost().getFactory();
            default:
                return owner.requireViewModelHost().getFactory();
        }
    }

    /**
     * Every branch returns the same host store, whatever the kind.
     */
    public final ViewModelStore viewModelStore() {
        int kind = this.kind;
        BaseFragment owner = this.ownerProducer;
        switch (kind) {
            case 3:
                return owner.requireViewModelHost().getStore();
            case 5:
                return owner.requireViewModelHost().getStore();
            case 7:
                return owner.requireViewModelHost().getStore();
            case 9:
                return owner.requireViewModelHost().getStore();
            case 11:
                return owner.requireViewModelHost().getStore();
            case 13:
                return owner.requireViewModelHost().getStore();
            case 15:
                return owner.requireViewModelHost().getStore();
            case 17:
                return owner.requireViewModelHost().getStore();
            case 19:
                return owner.requireViewModelHost().getStore();
            case 21:
                return owner.requireViewModelHost().getStore();
            case 23:
                return owner.requireViewModelHost().getStore();
            case 25:
                return owner.requireViewModelHost().getStore();
            case 27:
                return owner.requireViewModelHost().getStore();
            default:
                return owner.requireViewModelHost().getStore();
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
