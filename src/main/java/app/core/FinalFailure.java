/*
 * Store state recording the exception that ended the store; a null exception is rejected at
 * construction.
 */
package app.core;

import lang.Intrinsics;

public final class FinalFailure extends StoreState {
    public final Throwable exception;

    public FinalFailure(Throwable th) {
        Intrinsics.checkNotNullParameter("finalException", th);
        this.exception = th;
    }
}
