package builders;

import collect.EntityList;

/**
 * Kotlin's list builder as Room's insertAndReturnIdsList returns it: the row ids of a batch
 * insert, in insertion order.
 */
public final class BuiltList extends EntityList {
    public BuiltList(int capacity) {
        // Passes capacity straight to EntityList; nothing else is set here.
        super(capacity);
    }
}
