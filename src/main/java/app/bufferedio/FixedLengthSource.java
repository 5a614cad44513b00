/*
 * Reads a body of known byte length, never asking for more than the bytes still owed, and fails
 * with ProtocolException if the source ends early. finish runs as soon as the count reaches zero,
 * which happens in the constructor when the length is zero. When close finds bytes left, it calls
 * Util.discard with a 100 millisecond limit. Unless that returns true, it marks the connection's
 * StreamAllocation unusable and finishes.
 */
package app.bufferedio;

import streams.Buffer2;

import httpconn.StreamAllocation;

import httputil.Util;

import text.Strings;

import com.google.android.gms.internal.ads.Ot;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

public final class FixedLengthSource  extends AbstractSource {
    public final Ot connection2;
    public long bytesRemaining;

    public FixedLengthSource(Ot connection, long length) {
        super(connection);
        this.connection2 = connection;
        this.bytesRemaining = length;
        if(length == 0L) {
            this.finish();
        }

    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        if(byteCount < 0L) {
            throw new IllegalArgumentException(Strings.concat("byteCount < 0: ", byteCount));
        } else if(this.closed) {
            throw new IllegalStateException("closed");
        } else {
            long bytesRemaining = this.bytesRemaining;
            if(bytesRemaining == 0L) {
                return -1L;
            }

            // Example: with 100 bytes left and a request for 8192, at most 100 are asked for, so a
            // read never goes past this body.
            byteCount = super.read(sink, Math.min(bytesRemaining, byteCount));
            // An early -1 means the body ended short of its length, so the connection is marked
            // unusable before the error is raised.
            if(byteCount == -1L) {
                ((StreamAllocation) this.connection2.d).markUnusable();
                ProtocolException e = new ProtocolException("unexpected end of stream");
                this.finish();
                throw sneakyThrow(e);
            }

            this.bytesRemaining -= byteCount;
            // The connection is finished as soon as the last byte arrives, before any later read
            // returns -1.
            if(this.bytesRemaining == 0L) {
                this.finish();
            }

            return byteCount;
        }
    }

    @Override
    public final void close() {
        if(this.closed) {
            return;
        }

        boolean success = false;

        if(this.bytesRemaining != 0L) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            try {
                success = Util.discard(this, 100, timeUnit);
            }catch(Exception error) {
                // IOExceptions from discarding are swallowed and count as failure; any other
                // exception propagates and leaves closed unset.
                if(!(error instanceof IOException)) {
                    throw sneakyThrow(error);
                }
            }

            if(!success) {
                ((StreamAllocation) this.connection2.d).markUnusable();
                finish();
            }
        }

        this.closed = true;
    }
}
