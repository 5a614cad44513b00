package app.core;

import continuations.Resumable;

import flows.Sink;

/**
 * The sink FlowAdapter puts in front of its downstream sink for modes 0 to 3: each value goes on
 * to the downstream sink, and its result (or suspension) is returned to the upstream.
 */
public final class Wrapper implements Sink {
    public final Sink downstream;
    public final int mode;

    public Wrapper(Sink downstream, int mode) {
        this.downstream = downstream;
        this.mode = mode;
    }

    @Override
    public final Object emit(Object value, Resumable continuation) {
        // The caller's continuation passes through unchanged, so a downstream suspension suspends
        // the upstream; mode is not consulted here.
        return this.downstream.emit(value, continuation);
    }
}
