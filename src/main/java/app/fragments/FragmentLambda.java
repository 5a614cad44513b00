package app.fragments;

import kotlin.jvm.functions.Function0;

import app.movies.ViewModelOwners;

/**
 * Owner (kinds 21, 22, 25: the activity), store (19, 23, 26, 28) or factory (20, 24, 27, 29) of the
 * view models a dialog shares with its activity.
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
            case 25:
                return ViewModelOwners.ownerOf(owner);
            case 20:
            case 24:
            case 27:
            case 29:
                return ViewModelOwners.factory(owner);
            default:
                return ViewModelOwners.store(owner);
        }
    }
}
