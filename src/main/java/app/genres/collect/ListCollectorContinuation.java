/*
 * Two-argument suspend callback that hands each received List to a SectionAdapter through
 * submitList.
 */
package app.genres.collect;

import core.Unit;

import app.functional.Binary;

import kotlin.coroutines.context.Continuation;

import app.adapter.SectionAdapter;

import suspend.SuspendBlock;

import java.util.List;

public final class ListCollectorContinuation extends SuspendBlock implements Binary {
    public Object collectedValue;

    public final SectionAdapter callback;

    public ListCollectorContinuation(SectionAdapter callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each value gets a fresh instance, so the instance built by the constructor keeps a null
        // collectedValue.
        ListCollectorContinuation templatePayload = new ListCollectorContinuation(callback, continuation);
        templatePayload.collectedValue = value;
        return templatePayload;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // invokeSuspend always returns Unit, so the list is submitted before this call returns.
        ListCollectorContinuation collector = (ListCollectorContinuation) this.create((List) value, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        collector.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.c_2.p0(result);

        List value = (List) this.collectedValue;
        // collectedValue was set by create, which makes this the list passed to invoke.
        this.callback.submitList(value);
        return Unit.INSTANCE;
    }
}
