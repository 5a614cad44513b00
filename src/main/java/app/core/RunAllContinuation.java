/*
 * Saved state for a suspended InitRunner.runAll call, keeping the iterator and its source across
 * suspensions.
 */
package app.core;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.context.Continuation;

import migration.InitRunner;

import suspend.ContinuationImpl;

public final class RunAllContinuation extends ContinuationImpl {
    public final InitRunner host;
    public Object result;
    public Iterator iterator;
    public int label;
    public Serializable source;

    public RunAllContinuation(InitRunner runner, Continuation continuation) {
        super(continuation);
        this.host = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // runAll is static, so the runner is passed explicitly, with null for the two other
        // arguments; before that, bit 31 of label is set.
        this.label |= Integer.MIN_VALUE;
        return InitRunner.runAll(this.host, null, null, this);
    }
}
