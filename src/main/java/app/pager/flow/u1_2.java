package app.pager.flow;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * A paging retry/refresh trigger as DispatchLambda 7 uses it: k.k(Unit) signals one more request.
 */
public final class u1_2 {
    public final Signal k;

    public u1_2(MutableSharedFlow<Object> requests) {
        this.k = new Signal(requests);
    }

    public static final class Signal {
        private final MutableSharedFlow<Object> requests;

        public Signal(MutableSharedFlow<Object> requests) {
            this.requests = requests;
        }

        /** Emits the value without suspending; false when the flow has no room for it. */
        public final boolean k(Object value) {
            // A false result means this request was not taken; the caller decides whether to try
            // again.
            return requests.tryEmit(value);
        }
    }
}
