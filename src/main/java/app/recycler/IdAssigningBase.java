/*
 * Assigns ids in place to the list items whose identifier is -1, taking each one from the
 * AtomicIdAssigner counter, and returns the same list.
 */
package app.recycler;

import listadapter.IdAssigner;

import listadapter.Identifiable;

import models.IdentifiableModel;

import checks.Intrinsics;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public abstract class IdAssigningBase implements IdAssigner {
    @Override
    public final List assignIds(List list) {
        int size = list.size();
        int index = 0;
        while (index < size) {
            Identifiable next = (Identifiable) list.get(index);
            // A null element throws here before any cast.
            Intrinsics.checkNotNullParameter("identifiable", next);
            IdentifiableModel item = (IdentifiableModel) next;

            // Items without an id (-1) get the next id from the counter.
            long value = item.identifier;
            // Only the -1 value is replaced, so items keep any ids they already have; for example,
            // three unassigned items get -3, -4 and -5 from a fresh assigner.
            if (value == -1L) {
                // This cast means the method works only on AtomicIdAssigner instances; any other
                // subclass fails with ClassCastException.
                AtomicLong startId = ((AtomicIdAssigner) this).idCounter;
                item.identifier = startId.decrementAndGet();
            }
            index = index + 1;
        }
        return list;
    }
}
