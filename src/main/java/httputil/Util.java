package httputil;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

import streams.Buffer2;
import streams.Source;
import streams.TimeoutHandle;

/**
 * The HTTP codec's shared helpers under the name the body sources and sinks use.
 */
public final class Util {
    /**
     * Zero length, so one instance can be shared by every caller.
     */
    public static final byte[] SHARED_BYTES = new byte[0];

    /**
     * Reads the rest of source and throws it away, waiting at most timeout; true when the end was
     * reached, false when the time ran out. The source's own deadline is put back afterwards.
     */
    public static boolean discard(Source source, int timeout, TimeUnit unit) {
        TimeoutHandle handle = source.timeout();
        long now = System.nanoTime();
        // The time left on the source's own deadline, e.g. 10 s; Long.MAX_VALUE means there is
        // none.
        long original = handle.hasDeadline ? handle.deadlineNanoTime - now : Long.MAX_VALUE;
        // The earlier one wins: with 10 s left and a 100 ms timeout, reading stops after 100 ms.
        handle.deadlineNanoTime(now + Math.min(original, unit.toNanos(timeout)));
        try {
            Buffer2 skipped = new Buffer2();
            while (source.read(skipped, 8192L) != -1L) {
                // Empties the buffer each round, so at most 8192 bytes are held at a time.
                skipped.readString();
            }
            return true;
        } catch (Exception e) {
            // the deadline passed; the sources throw I/O errors unchecked
            if (e instanceof InterruptedIOException) {
                return false;
            }
            throw e;
        } finally {
            if (original == Long.MAX_VALUE) {
                handle.clearDeadline();
            } else {
                // original was measured from now, so this puts back the same absolute deadline.
                handle.deadlineNanoTime(now + original);
            }
        }
    }
}
