/*
 * Suspend lambda that takes a PagerFlowState and calls a no-argument callback only when nothing is
 * reported: current, primary.state and, if present, secondary.state must all be FlowEmpty. create
 * builds a fresh instance with the same callback and holds the value in it, and invoke runs that
 * instance's body directly and returns Unit.
 */
package app.settings;

import Z4.Unit;

import app.functional.Binary;
import app.functional.Producer;
import app.pager.flow.FlowEmpty;
import app.pager.flow.FlowEntry;
import app.pager.flow.PagerFlowState;

import kotlin.coroutines.context.Continuation;

import e5.SuspendLambda;

public final class PagerStateCoroutine extends SuspendLambda implements Binary {
    public Object flowState;
    public final Producer callback;

    public PagerStateCoroutine(Producer producer, Continuation continuation) {
        super(2, continuation);
        this.callback = producer;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PagerStateCoroutine pagerStateCoroutine = new PagerStateCoroutine(this.callback, continuation);
        pagerStateCoroutine.flowState = value;
        return pagerStateCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call builds a new instance through create, so flowState belongs to that call alone.
        PagerStateCoroutine pagerStateCoroutine = (PagerStateCoroutine) create((PagerFlowState) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        pagerStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    // Runs the callback only when every reported state is empty.
    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.c_2.p0(result);
        PagerFlowState pagerFlowState = (PagerFlowState) this.flowState;
        if ((pagerFlowState.current instanceof FlowEmpty) && (pagerFlowState.primary.state instanceof FlowEmpty)) {
            FlowEntry flowEntry = pagerFlowState.secondary;
            // A missing secondary counts as empty, leaving only current and primary to decide.
            if (flowEntry == null || (flowEntry != null ? flowEntry.state : null) instanceof FlowEmpty) {
                this.callback.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
