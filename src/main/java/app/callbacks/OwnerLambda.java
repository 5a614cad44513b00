package app.callbacks;

import kotlin.jvm.functions.Function0;

import app.movies.ViewModelOwners;

/**
 * Store or factory of the view models a screen shares with its activity. Built as (screen, kind) by
 * the activities, even kinds give the factory; built as (kind, fragment) by the fragments, even
 * kinds give the store.
 */
public final class OwnerLambda implements Function0<Object> {

    public final Object owner;

    public final int kind;

    public final boolean fragmentForm;

    public OwnerLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        this.fragmentForm = false;
    }

    public OwnerLambda(int kind, Object owner) {
        this.owner = owner;
        this.kind = kind;
        this.fragmentForm = true;
    }

    @Override
    public final Object invoke() {
        // The two forms read kind's parity in opposite ways. Kind 2 gives the factory from an
        // activity but the store from a fragment, and kind 1 the reverse.
        boolean factory = fragmentForm ? kind % 2 != 0 : kind % 2 == 0;
        if (factory) {
            return ViewModelOwners.factory(owner);
        }
        return ViewModelOwners.store(owner);
    }
}
