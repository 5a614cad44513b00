/*
 * Reads from the inherited source until it returns -1. That result latches endOfStream and calls
 * finish, so later reads return -1 without touching the connection again. close calls finish only
 * if the end was never reached, then sets closed so that repeated closes do nothing.
 */
package app.bufferedio;

import streams.Buffer2;

import text.Strings;

import com.google.android.gms.internal.ads.Ot;

public final class ChunkedSource  extends AbstractSource {
    public boolean endOfStream;

    public ChunkedSource(Ot connection) {
        super(connection);
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        // The argument and closed checks come before the end-of-stream check, so a negative count
        // throws even after the end has been reached.
        if(byteCount < 0L) {
            throw new IllegalArgumentException(Strings.concat("byteCount < 0: ", byteCount));
        } else if(this.closed) {
            throw new IllegalStateException("closed");
        } else if(this.endOfStream) {
            return -1L;
        } else {
            byteCount = super.read(sink, byteCount);
            if(byteCount == -1L) {
                this.endOfStream = true;
                this.finish();
                return -1L;
            } else {
                return byteCount;
            }
        }
    }

    @Override
    public final void close() {
        if(this.closed) {
            return;
        } else {
            if(!this.endOfStream) {
                this.finish();
            }

            this.closed = true;
        }
    }
}
