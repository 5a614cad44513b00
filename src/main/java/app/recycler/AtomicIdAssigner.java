/*
 * Holds the counter that IdAssigningBase decrements, starting at -2 so the first assigned id is
 * -3.
 */
package app.recycler;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicIdAssigner extends IdAssigningBase {
    public final AtomicLong idCounter;
    public AtomicIdAssigner() {
        this.idCounter = new AtomicLong(((long) -1) - ((long) 0x1));
    }
}
