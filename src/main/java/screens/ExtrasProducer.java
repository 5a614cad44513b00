/*
 * Returns, on each call of invoke, the creation extras that ViewModelOwners gives for the stored
 * owner; kind is stored but invoke does not read it.
 */
package screens;

import kotlin.jvm.functions.Function0;

import app.movies.ViewModelOwners;

/**
 * Creation extras of the activity's view models.
 */
public final class ExtrasProducer implements Function0<Object> {

    public final Object owner;

    public final int kind;

    public ExtrasProducer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ViewModelOwners.extras(owner);
    }
}
