package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A kotlinx flow under the name the app's paging screens use.
 */
public interface Flow<T> extends kotlinx.coroutines.flow.Flow<T> {

    /** Hands every collect on to the wrapped kotlinx flow. */
    final class Of<T> implements Flow<T>, streams.Flow<T>, DataStream<T>, flowutil.PagingFlow<T>, v5.f_2<T> {
        public final kotlinx.coroutines.flow.Flow<T> upstream;

        public Of(kotlinx.coroutines.flow.Flow<T> upstream) {
            this.upstream = upstream;
        }

        @Override
        public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
            // Collection is passed straight through, so the wrapper adds no buffering or
            // dispatcher of its own.
            return upstream.collect(collector, continuation);
        }

        /** The flow itself when it already has the app's flow types, otherwise a wrapper. */
        @SuppressWarnings("unchecked")
        public static <T> Of<T> of(kotlinx.coroutines.flow.Flow<T> flow) {
            // Avoids double wrapping: of(of(f)) returns the same object as of(f).
            return flow instanceof Of ? (Of<T>) flow : new Of<T>(flow);
        }
    }
}
