/*
 * Writes a body with HTTP/1.1 chunked transfer encoding onto the BufferedSink held in the
 * connection's f field. Each write emits one chunk, framed by its hexadecimal size and CRLFs.
 * close writes the zero-size terminating chunk, detaches the wrapped timeout and sets the
 * connection's state field a to 3. close and flush are synchronized and do nothing once closed,
 * while a write after close throws.
 */
package app.bufferedio;

import streams.Buffer2;

import streams.BufferedSink;

import streams.Sink;

import streams.Timeout;

import streams.TimeoutHandle;

import com.google.android.gms.internal.ads.Ot;

public final class ChunkedSink implements Sink{
    public final Timeout timeout;
    public final Ot connection;
    public boolean closed;

    public ChunkedSink(Ot connection) {
        this.connection = connection;
        this.timeout = new Timeout(((BufferedSink) connection.f).timeout());
    }

    @Override public synchronized void close() {
        if(this.closed) {
            return;
        }

        // closed is set first, so a second close returns early even if the writes below throw.
        this.closed = true;
        ((BufferedSink) this.connection.f).writeString("0\r\n\r\n");
        Ot connection = this.connection;
        Timeout timeout = this.timeout;
        connection.getClass();
        TimeoutHandle delegate = timeout.delegate;
        timeout.delegate = TimeoutHandle.NONE;
        delegate.clearDeadline();
        delegate.clearTimeout();
        this.connection.a = 3;
    }

    @Override public TimeoutHandle timeout() {
        return this.timeout;
    }

    @Override public synchronized void flush() {
        if(this.closed) {
            return;
        }

        ((BufferedSink) this.connection.f).flush();
    }

    /** Writes {@code byteCount} bytes as one chunk: hexadecimal length, CRLF, data, CRLF. */
    @Override
    public final void write(Buffer2 buffer, long byteCount) {
        if(this.closed) {
            throw new IllegalStateException("closed");
        }else if(byteCount == 0L) {
            // A zero-size chunk would read as the end of the body, so an empty write emits
            // nothing.
            return;
        }else {
            // Example: for 26 bytes the chunk is the hexadecimal size 1a, CRLF, the 26 bytes, then
            // CRLF.
            Ot connection = this.connection;
            ((BufferedSink) connection.f).writeHexNumber(byteCount);
            ((BufferedSink) connection.f).writeString("\r\n");
            ((BufferedSink) connection.f).write(buffer, byteCount);
            ((BufferedSink) connection.f).writeString("\r\n");
        }
    }
}
