package flows;

import continuations.Resumable;

/**
 * A cold stream of values: collect hands each value to the sink and returns once the stream ends
 * (or the coroutine suspension marker when it has to wait).
 */
public interface Collector {
    /**
     * Returning the suspension marker means the continuation is resumed later with the result.
     */
    Object collect(Sink sink, Resumable continuation);
}
