/*
 * Presents one of two targets as an OutputStream; which target depends on the constructor that
 * ran, and every method casts target according to mode. In file mode, writes and flush go straight
 * to the FileOutputStream. In buffer mode, single bytes and array slices become OutputBuffer
 * writes, and flush does nothing. close never closes either target, so whoever owns the file or
 * buffer must release it.
 */
package app.core;

import app.buffer.OutputBuffer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import support.Checks;

// Writes either to a file (mode 0) or into an in-memory buffer (mode 1).
public final class SinkOutputStream extends OutputStream {
    public final Object target;
    /**
     * mode is set only by the constructors, so it always matches the runtime type of target.
     */
    public final int mode;

    public SinkOutputStream(FileOutputStream out) {
        this.mode = 0;
        this.target = out;
    }

    public SinkOutputStream(OutputBuffer out) {
        this.mode = 1;
        this.target = out;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() throws IOException {
        switch (this.mode) {
            case 0:
                ((FileOutputStream) this.target).flush();
                return;
            default:
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 1:
                // In buffer mode this is the buffer's own text followed by ".outputStream()". In
                // file mode it is Object's default text.
                return ((OutputBuffer) this.target) + ".outputStream()";
            default:
                return super.toString();
        }
    }

    @Override
    public final void write(int b) throws IOException {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                ((FileOutputStream) obj).write(b);
                return;
            default:
                ((OutputBuffer) obj).writeByte((byte) b);
                return;
        }
    }

    @Override
    public final void write(byte[] b) throws IOException {
        switch (this.mode) {
            case 0:
                Checks.checkNotNullParameter("b", b);
                ((FileOutputStream) this.target).write(b);
                return;
            default:
                // Buffer mode uses OutputStream's whole-array write, which calls the
                // three-argument write below with offset 0 and the full length, and so ends in
                // writeBytes.
                super.write(b);
                return;
        }
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                Checks.checkNotNullParameter("bytes", bytes);
                ((FileOutputStream) obj).write(bytes, offset, length);
                return;
            default:
                ((OutputBuffer) obj).writeBytes(bytes, offset, length);
                return;
        }
    }
}
