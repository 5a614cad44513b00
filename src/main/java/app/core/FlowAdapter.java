/*
 * Wraps an upstream collector so that values reach the downstream sink through an intermediate
 * collector chosen by mode. Modes 0 to 3 wrap the sink in a Wrapper tagged with that mode. Any
 * other mode uses a PagingCollector tagged 4, with a new ValueRef.
 */
package app.core;

import app.paging.PagingCollector;

import kotlin.Unit;

import collections.ValueRef;

import continuations.Resumable;

import flows.Collector;
import flows.Sink;

import intrinsics.CoroutineState;

public final class FlowAdapter implements Collector {
    public final Collector upstream;
    public final int mode;

    public FlowAdapter(Collector collector, int i) {
        this.mode = i;
        this.upstream = collector;
    }

    @Override
    public final Object collect(Sink sink, Resumable continuation) {
        Object obj = Unit.INSTANCE;
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        int i = this.mode;
        Collector collector = this.upstream;
        switch (i) {
            case 0:
                Object obj2 = collector.collect(new Wrapper(sink, 0), continuation);
                // The suspension marker is passed back unchanged so the caller knows the coroutine
                // paused. Any finished result becomes Unit.
                return obj2 == coroutineState ? obj2 : obj;
            case 1:
                Object obj3 = collector.collect(new Wrapper(sink, 1), continuation);
                return obj3 == coroutineState ? obj3 : obj;
            case 2:
                Object obj4 = collector.collect(new Wrapper(sink, 2), continuation);
                return obj4 == coroutineState ? obj4 : obj;
            case 3:
                Object obj5 = collector.collect(new Wrapper(sink, 3), continuation);
                return obj5 == coroutineState ? obj5 : obj;
            default:
                // A new ValueRef is made on each collect call, so separate collections never share
                // that holder.
                ValueRef valueRef = new ValueRef();
                Object obj6 = collector.collect(new PagingCollector(sink, 4, valueRef), continuation);
                return obj6 == coroutineState ? obj6 : obj;
        }
    }
}
