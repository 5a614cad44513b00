package app.pager.flow;

import java.util.ArrayList;
import java.util.List;

/**
 * A paging presenter's event history: a keeps the events in order, b() lists them.
 */
public final class H_2 {
    public final Events a = new Events();

    public static final class Events {
        private final List<l0_2> events = new ArrayList<>();

        public synchronized void add(l0_2 event) {
            events.add(event);
        }

        public synchronized List<l0_2> b() {
            // Returns a copy taken under the lock, so callers can iterate while other threads keep
            // adding.
            return new ArrayList<>(events);
        }
    }
}
