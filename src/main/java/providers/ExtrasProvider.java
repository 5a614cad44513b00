package providers;

import kotlin.jvm.functions.Function0;

import app.movies.ViewModelOwners;

/**
 * Creation extras of the view models a fragment shares with its activity.
 */
public final class ExtrasProvider implements Function0<Object> {

    public final Object owner;

    public final int kind;

    public ExtrasProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind is not consulted; every kind gets the extras of the same owner.
        return ViewModelOwners.extras(owner);
    }
}
