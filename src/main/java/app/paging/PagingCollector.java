package app.paging;

import collections.ValueRef;

import continuations.Resumable;

import flows.Sink;

/**
 * The sink FlowAdapter uses from mode 4 on: it keeps the latest value in the shared ref before
 * passing it on to the downstream sink.
 */
public final class PagingCollector implements Sink {
    public final Sink downstream;
    public final int mode;
    public final ValueRef latest;

    public PagingCollector(Sink downstream, int mode, ValueRef latest) {
        this.downstream = downstream;
        this.mode = mode;
        this.latest = latest;
    }

    @Override
    public final Object emit(Object value, Resumable continuation) {
        // Stored before passing on, so the ref holds the value even if the downstream emit
        // suspends or throws.
        this.latest.element = value;
        return this.downstream.emit(value, continuation);
    }
}
