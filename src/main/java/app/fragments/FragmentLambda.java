/*
 * Lazily supplies a dialog's view-model owner, store or factory, picked by kind from the object it
 * was given. ViewModelOwners does the lookup.
 */
package app.fragments;

import kotlin.jvm.functions.Function0;

import app.movies.ViewModelOwners;

/**
 * Owner (kinds 21, 22: the activity; 25: the dialog itself), store (19, 23, 26, 28) or factory
 * (20, 24, 27, 29) of a dialog's view models.
 */
public final class FragmentLambda implements Function0<Object> {

    public final Object owner;

    public final int kind;

    public FragmentLambda(int kind, Object owner) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 21:
            case 22:
                return ViewModelOwners.ownerOf(owner);
            case 25:
                return owner;
            case 20:
            case 24:
            case 27:
            case 29:
                return ViewModelOwners.factory(owner);
            // Any kind not listed above, including 19, 23, 26 and 28, gets the store.
            default:
                return ViewModelOwners.store(owner);
        }
    }
}
