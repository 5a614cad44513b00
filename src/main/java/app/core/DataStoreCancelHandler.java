/*
 * Completes a pending update's task with an error when the surrounding scope is cancelled. It is
 * called with a message and an optional cause. Only Pending messages are handled, and every call
 * returns Unit.
 */
package app.core;

import java.util.concurrent.CancellationException;

import app.functional.Binary;

import kotlin.Unit;

import collections.LambdaBase;

import jobs.CompletableTask;
import jobs.ExceptionalResult;
import jobs.TaskState;

import support.Checks;

public final class DataStoreCancelHandler extends LambdaBase implements Binary {
    public static final DataStoreCancelHandler INSTANCE = new DataStoreCancelHandler(2);

    @Override // app.functional.Binary
    public final Object invoke(Object obj, Object obj2) {
        Message msg = (Message) obj;
        java.lang.Throwable th = (java.lang.Throwable) obj2;
        Checks.checkNotNullParameter("msg", msg);
        if (msg instanceof Pending) {
            Pending pending = (Pending) msg;
            if (th == null) {
                // A null cause still fails the pending task, using a new CancellationException so
                // its waiter is not left hanging.
                th = new CancellationException("DataStore scope was cancelled before updateData could complete");
            }
            TaskState job = (CompletableTask) pending.completion;
            job.getClass();
            // The false flag is passed to ExceptionalResult together with the cause.
            job.completeWith(new ExceptionalResult(th, false));
        }
        return Unit.INSTANCE;
    }

    public DataStoreCancelHandler(int i) {
        super(i);
    }
}
