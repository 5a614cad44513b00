package screens;

import kotlin.jvm.functions.Function0;

import app.movies.ViewModelOwners;

/**
 * Store (odd kinds) or factory (even kinds) of the activity's view models.
 */
public final class ActivityProducer implements Function0<Object> {

    public final Object owner;

    public final int kind;

    /**
     * Only the parity of kind matters, negatives included: -2 gives the factory and -1 the store.
     */
    public ActivityProducer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Even kinds give the factory, odd kinds the store.
        if (kind % 2 == 0) {
            return ViewModelOwners.factory(owner);
        }
        return ViewModelOwners.store(owner);
    }
}
