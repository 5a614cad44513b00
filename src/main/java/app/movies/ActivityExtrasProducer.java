package app.movies;

import kotlin.jvm.functions.Function0;

/**
 * Creation extras of the view models a dialog shares with its activity.
 */
public final class ActivityExtrasProducer implements Function0<Object> {

    public final Object owner;

    public final int kind;

    public ActivityExtrasProducer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // A fragment owner resolves to its activity, so these are the activity's default extras.
        return ViewModelOwners.extras(owner);
    }
}
