/*
 * Store message that bundles an operation, a completable, a store state and the caller's coroutine
 * context into one immutable value.
 */
package app.core;

import kotlin.coroutines.context.CoroutineContext;

import app.functional.Binary;

import jobs.Completable;
import jobs.CompletableImpl;

import lang.Intrinsics;

public final class ResultHolder extends StoreMessage {
    public final Completable action;
    public final CoroutineContext context;
    public final StoreState failure;
    public final Binary scope;

    public ResultHolder(Binary binary, CompletableImpl completable, StoreState state, CoroutineContext coroutineContext) {
        // Only the context is checked for null; the other three are stored as given.
        Intrinsics.checkNotNullParameter("callerContext", coroutineContext);
        this.scope = binary;
        this.action = completable;
        this.failure = state;
        this.context = coroutineContext;
    }
}
