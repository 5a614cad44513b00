package app.movies;

import kotlin.jvm.functions.Function0;

/**
 * Creation extras of the view models a sheet creates.
 */
public final class ExtrasLambda implements Function0<Object> {

    public final Object owner;

    public final int kind;

    public ExtrasLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any owner other than a fragment must be a ViewModelStoreOwner, or the cast in ownerOf
        // fails.
        return ViewModelOwners.extras(owner);
    }
}
