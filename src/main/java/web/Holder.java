package web;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the reference a provider's result is put into.
 */
public final class Holder {
    /**
     * Null until a result is set.
     */
    public final AtomicReference reference = new AtomicReference();
}
