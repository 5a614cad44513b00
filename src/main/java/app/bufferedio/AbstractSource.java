/*
 * Base for body sources that read through the RealSource held in the connection's e field and
 * share one ending step. finish clears the wrapped timeout and moves the connection's state field
 * a from 5 to 6. read forwards to that source; on an IOException it marks the StreamAllocation in
 * field d unusable and calls finish before rethrowing. Subclasses add their own length or
 * end-of-stream rules on top of read and call finish once their body is done, so the state must
 * still be 5 or 6 when they do.
 */
package app.bufferedio;

import streams.Buffer2;

import streams.RealSource;

import streams.Source;

import streams.Timeout;

import streams.TimeoutHandle;

import httpconn.StreamAllocation;

import com.google.android.gms.internal.ads.Ot;

import java.io.IOException;

public abstract class AbstractSource implements Source {
    public final Timeout timeout;
    public boolean closed;
    public final Ot connection;

    public AbstractSource(Ot connection) {
        this.connection = connection;
        // Wraps the source's timeout so that finish can swap the delegate for TimeoutHandle.NONE.
        this.timeout = new Timeout(((RealSource) connection.e).timeout());
    }

    @Override public long read(Buffer2 sink, long byteCount) {
        Ot connection = this.connection;
        try {
            return ((RealSource) connection.e).read(sink, byteCount);
        }catch(Throwable error) {
            // Only I/O failures make the connection unusable; other throwables pass through and
            // leave its state unchanged.
            if(error instanceof IOException) {
                ((StreamAllocation) connection.d).markUnusable();
                this.finish();
            }
            // Rethrows the original throwable unchanged, after finish has run if it was an
            // IOException.
            throw sneakyThrow(error);
        }
    }

    /** Detaches the timeout and moves the connection from state 5 to 6; does nothing when already in state 6. */
    public final void finish() {
        Ot connection = this.connection;
        int state = connection.a;
        if(state != 6) {
            // Any state other than 5 or 6 is rejected with an IllegalStateException, and the
            // timeout is left attached.
            if(state != 5) {
                throw new IllegalStateException("state: " + connection.a);
            }else {
                Timeout timeout = this.timeout;
                // The old delegate is replaced with NONE before its deadline and timeout are
                // cleared, so later calls on this wrapper no longer reach it.
                TimeoutHandle delegate = timeout.delegate;
                timeout.delegate = TimeoutHandle.NONE;
                delegate.clearDeadline();
                delegate.clearTimeout();
                connection.a = 6;
            }
        }
    }

    @Override public final TimeoutHandle timeout() {
        return this.timeout;
    }

    // Rethrows checked exceptions that the stream interfaces do not declare.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
