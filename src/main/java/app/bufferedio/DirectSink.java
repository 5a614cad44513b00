/*
 * Writes body bytes straight through to the BufferedSink held in the connection's f field, with no
 * framing. write checks that byteCount lies within the source buffer's size before forwarding, and
 * flush forwards unless closed. close runs only once: it detaches the wrapped timeout and sets the
 * connection's state field a to 3 without writing anything.
 */
package app.bufferedio;

import streams.Buffer2;

import streams.BufferedSink;

import streams.Sink;

import streams.Timeout;

import streams.TimeoutHandle;

import httputil.Util;

import com.google.android.gms.internal.ads.Ot;

public final class DirectSink implements Sink {
    /** The timeout that applies to this sink. */
    public final Timeout timeout;

    public final Ot connection;
    public boolean closed;

    public DirectSink(Ot connection) {
        this.connection = connection;
        // The wrapper lets close detach this sink's timeout by swapping in TimeoutHandle.NONE.
        this.timeout = new Timeout(((BufferedSink) connection.f).timeout());
    }

    @Override
    public final void close() {
        if(this.closed) {
            return;
        }

        // closed is set before teardown, so repeated close calls return at once.
        this.closed = true;
        Ot connection = this.connection;
        connection.getClass();
        Timeout timeout = this.timeout;
        TimeoutHandle delegate = timeout.delegate;
        timeout.delegate = TimeoutHandle.NONE;
        delegate.clearDeadline();
        delegate.clearTimeout();
        connection.a = 3;
    }

    @Override
    public final TimeoutHandle timeout() {
        return this.timeout;
    }

    @Override
    public final void flush() {
        if(this.closed) {
            return;
        }

        ((BufferedSink) this.connection.f).flush();
    }


    @Override
    public final void write(Buffer2 source, long byteCount) {
        if(this.closed) {
            throw new IllegalStateException("closed");
        }else {
            long size = source.size;
            byte[] sharedBytes = Util.SHARED_BYTES;
            // Example: with 10 bytes buffered, a byteCount of 11 or -1 throws
            // ArrayIndexOutOfBoundsException before anything is written, while any value from 0 to
            // 10 is forwarded.
            if(byteCount < 0L || 0L > size || size < byteCount) {
                throw new ArrayIndexOutOfBoundsException();
            }
            ((BufferedSink) this.connection.f).write(source, byteCount);
        }
    }
}
