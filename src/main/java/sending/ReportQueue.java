/*
 * Holds the channel, settings and session that a report is sent with, plus a pending queue bounded
 * at 500 reports, a one-thread executor and two counters. sendReport completes the given result
 * with that same report on the caller's thread and reads no other state.
 */
package sending;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import reporting.StoredReport;
import session.SessionHandle;
import tasks.ResultSource;
import transport.DeliveryRuntime;

/**
 * Queue of crash reports waiting for their channel. The channel goes nowhere here, so "sending" a
 * report only completes its result with it.
 */
public final class ReportQueue {
    public final DeliveryRuntime.Channel channel;
    public final Object settings;
    public final SessionHandle session;
    public final int capacity = 500;
    /**
     * ArrayBlockingQueue has a fixed size, so once 500 reports wait, offer returns false and add
     * throws.
     */
    public final BlockingQueue pending = new ArrayBlockingQueue(capacity);
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final Counters counters = new Counters();

    public ReportQueue(DeliveryRuntime.Channel channel, Object settings, SessionHandle session) {
        this.channel = channel;
        this.settings = settings;
        this.session = session;
    }

    public void onQueueFull() {
    }

    public void sendReport(StoredReport report, ResultSource result) {
        result.complete(report);
    }

    public static final class Counters {
        /**
         * These are AtomicInteger objects held as Object, so callers cast them before counting.
         */
        public final Object attempted = new AtomicInteger();
        public final Object dropped = new AtomicInteger();
    }
}
